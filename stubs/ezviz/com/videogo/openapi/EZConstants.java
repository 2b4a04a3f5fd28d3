// Stand-in for the EZVIZ Open SDK (not served): lets the app's calls run; no EZVIZ cloud or camera is reached, so every request answers "not available".
package com.videogo.openapi;

public class EZConstants {

    public enum EZPTZCommand {
        EZPTZCommandLeft, EZPTZCommandRight, EZPTZCommandUp, EZPTZCommandDown
    }

    public enum EZPTZAction {
        EZPTZActionSTART, EZPTZActionSTOP
    }
}
