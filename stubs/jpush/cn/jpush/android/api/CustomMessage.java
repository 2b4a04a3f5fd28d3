// Stand-in for the JPush SDK (not served): the type the push receiver's callback takes; the stand-in delivers none.
package cn.jpush.android.api;

public class CustomMessage {
}
