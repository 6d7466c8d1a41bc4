package com.IxriTix.AirSupply;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg_ads=0x7f020000;
        public static final int cloud=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int icon512=0x7f020003;
        public static final int loading=0x7f020004;
        public static final int refresh=0x7f020005;
        public static final int share=0x7f020006;
        public static final int skip_button=0x7f020007;
    }
    public static final class id {
        public static final int buttonSend=0x7f06000d;
        public static final int editTextMessage=0x7f06000c;
        public static final int editTextSubject=0x7f06000a;
        public static final int editTextTo=0x7f060008;
        public static final int fbwebView=0x7f060003;
        public static final int frameLayout1=0x7f060002;
        public static final int icon=0x7f060000;
        public static final int imageView1=0x7f06000f;
        public static final int imageView2=0x7f06000e;
        public static final int imageView4=0x7f060001;
        public static final int imgFreeApp=0x7f060011;
        public static final int linearLayout1=0x7f060006;
        public static final int progressBar12=0x7f060004;
        public static final int skip=0x7f060010;
        public static final int startAppBanner=0x7f060005;
        public static final int textViewMessage=0x7f06000b;
        public static final int textViewPhoneNo=0x7f060007;
        public static final int textViewSubject=0x7f060009;
        public static final int txtFreeApp=0x7f060012;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int send_mail=0x7f030001;
        public static final int splashscreen=0x7f030002;
    }
    public static final class menu {
        public static final int main=0x7f050000;
        public static final int second=0x7f050001;
    }
    public static final class string {
        public static final int adMobId=0x7f040001;
        public static final int app_name=0x7f040000;
    }
}
