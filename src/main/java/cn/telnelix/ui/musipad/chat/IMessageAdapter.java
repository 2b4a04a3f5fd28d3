/*
 * Receives refresh requests by type with a position or message, new data lists, and scroll-to-end
 * requests.
 */
package cn.telnelix.ui.musipad.chat;

import java.util.List;

public interface IMessageAdapter {
    void onViewNeedRefresh(int type, int position);

    void onViewNeedRefresh(int type, TUIMessageBean msg);

    void onDataSourceChanged(List<TUIMessageBean> dataSource);
    void onScrollToEnd();
}
