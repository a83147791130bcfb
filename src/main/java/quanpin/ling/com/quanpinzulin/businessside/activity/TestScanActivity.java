package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.greenrobot.eventbus.EventBus;

import app.event.ScanEvent;

/**
 * Scan screen opened from delivery ("orderCode" extra): the code read is posted as a ScanEvent,
 * which fills the tracking number there, and the screen closes. With no camera scanner on board
 * the code is typed in.
 */
public class TestScanActivity extends AppCompatActivity {

    public EditText codeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are built in code, so the screen needs no layout resource.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        codeText = new EditText(this);
        Button okButton = new Button(this);
        okButton.setText("确定");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = codeText.getText().toString().trim();
                // Blank input posts nothing but still closes the screen, leaving the delivery
                // screen's tracking number as it was; trim drops spaces around a typed code.
                if (!result.isEmpty()) {
                    EventBus.getDefault().post(new ScanEvent(result));
                }
                finish();
            }
        });
        layout.addView(codeText);
        layout.addView(okButton);
        setContentView(layout);
    }
}
