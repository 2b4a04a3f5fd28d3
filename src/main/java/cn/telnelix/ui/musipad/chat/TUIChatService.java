/*
 * Lazily creates one shared instance, synchronized so that concurrent first calls get the same
 * object.
 */
package cn.telnelix.ui.musipad.chat;

public class TUIChatService {

  private static TUIChatService instance;

  public static synchronized TUIChatService getInstance() {
    if (instance == null) {
      instance = new TUIChatService();
    }
    return instance;
  }
}
