/*
 * Stand-in for the msg91 OTP library's SendOtpVerification (com.msg91.sendotp.library): only the
 * members this app calls; not the library. The OTP service can't be reached here, so nothing is
 * sent: initiate() reports onInitiationFailed and verify() onVerificationFailed, both with
 * "OTP service not available", on the main thread after the call returns, as a reply would come.
 */
package com.msg91.sendotp.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class SendOtpVerification {

    private SendOtpVerification() {
    }

    /** What a verification is for: the number (country code and digits) and how to check it. */
    public static final class Config {
        final String number;
        final Context context;
        final boolean autoVerification;

        Config(String number, Context context, boolean autoVerification) {
            this.number = number;
            this.context = context;
            this.autoVerification = autoVerification;
        }
    }

    public static final class ConfigBuilder {
        private final String number;
        private Context context;
        private boolean autoVerification;

        ConfigBuilder(String number) {
            this.number = number;
        }

        public ConfigBuilder context(Context context) {
            this.context = context;
            return this;
        }

        public ConfigBuilder autoVerification(boolean autoVerification) {
            this.autoVerification = autoVerification;
            return this;
        }

        public Config build() {
            return new Config(number, context, autoVerification);
        }
    }

    public static ConfigBuilder config(String number) {
        return new ConfigBuilder(number);
    }

    public static Verification createSmsVerification(Config config, final VerificationListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Verification() {
            @Override
            public void initiate() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onInitiationFailed(new Exception("OTP service not available"));
                    }
                });
            }

            @Override
            public void verify(String code) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onVerificationFailed(new Exception("OTP service not available"));
                    }
                });
            }
        };
    }
}
