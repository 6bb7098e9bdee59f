package com.lib.security;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int security_sign_copy_bg = 0x7f070157;
        public static int security_sign_download_bg = 0x7f070158;
        public static int security_sign_error_bg = 0x7f070159;
        public static int security_sign_result_bg = 0x7f07015a;

        private drawable() {
        }
    }

    public static final class id {
        public static int security_sign_download = 0x7f0801db;
        public static int security_sign_error_prompt = 0x7f0801dc;
        public static int security_sign_result = 0x7f0801dd;
        public static int security_sign_result_click = 0x7f0801de;

        private id() {
        }
    }

    public static final class layout {
        public static int security_signautre_error = 0x7f0b0136;

        private layout() {
        }
    }

    public static final class string {
        public static int security_sign_browser_not_found = 0x7f100223;
        public static int security_sign_download = 0x7f100224;
        public static int security_sign_error_prompt = 0x7f100225;
        public static int security_sign_result = 0x7f100226;
        public static int security_sign_result_app_info = 0x7f100227;
        public static int security_sign_result_click = 0x7f100228;
        public static int security_sign_result_copied = 0x7f100229;
        public static int security_sign_result_pkg = 0x7f10022a;
        public static int security_sign_result_sign_info = 0x7f10022b;
        public static int security_sign_result_time = 0x7f10022c;

        private string() {
        }
    }
}
