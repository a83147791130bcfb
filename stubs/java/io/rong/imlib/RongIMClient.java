// Stand-in for RongCloud IMLib's RongIMClient (not served on Maven Central): the callback and status
// types that RongIM (the stand-in in io.rong.imkit) reports through.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN,
        PARAMETER_ERROR,
        CLIENT_NOT_INIT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS,
        DATABASE_OPEN_ERROR
    }

    public interface ConnectionStatusListener {

        /**
         * RongCloud's ConnectionStatus has further states, such as CONNECTING and
         * NETWORK_UNAVAILABLE; this stub has only these two.
         */
        enum ConnectionStatus {
            CONNECTED,
            DISCONNECTED
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ResultCallback<T> {

        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallbackEx {

        public abstract void OnDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public abstract static class OnReceiveMessageWrapperListener {

        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }
}
