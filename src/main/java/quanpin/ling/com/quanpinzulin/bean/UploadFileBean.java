package quanpin.ling.com.quanpinzulin.bean;

/**
 * Reply of a file upload: the stored URLs of the uploaded files, in upload order.
 */
public class UploadFileBean {
    public String responseCode;
    public String responseMessage;
    /**
     * One URL per uploaded file, in the same order; null when the reply has no responseData.
     */
    public String[] responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String[] getResponseData() {
        return responseData;
    }
}
