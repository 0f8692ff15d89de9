/*
 * Plain data for one permission row: a key that selects its handling, display texts, flags, and
 * preview image resources, where 0 means none.
 */
package info.computer.cyber.Signalindcator;

public  class PermissionItem {
        public String key = "";
        public String title = "";
        public String summary="";
        public boolean enabled = false;
        public boolean required = false;
        public int preview1Res = 0;
        public int preview2Res = 0;
    }
