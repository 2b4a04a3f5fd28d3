// Stand-in for the JPush SDK (not served): the answer to an alias/tag request; the stand-in keeps the alias and answers 0 (done).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
