package info.computer.cyber.Signalindcator;

/**
 * key picks which permission check applies; resource ids of 0 mean no image.
 */
public  class PermissionItem {
        public String key = "";
        public String title = "";
        public String summary="";
        public boolean enabled = false;
        public boolean required = false;
        public int iconRes = 0;
        public int previewRes = 0;
    }
