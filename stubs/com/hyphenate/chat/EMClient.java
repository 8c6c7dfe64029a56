// Stand-in for the Easemob IM SDK and its server, in this process: one signed-in user at a time, like one phone.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMClient {
  private static final EMClient instance = new EMClient();
  private final List<String[]> messages = new ArrayList<>();
  private boolean ready;
  private String user, callee, call;
  public static EMClient getInstance() {
    return instance;
  }
  public void init(Object context) {
    ready = true;
  }
  /**
   * Here login succeeds at once for any password after init has run, unlike the Easemob SDK, which
   * logs in asynchronously through a callback after the server checks the password.
   */
  public boolean login(String username, String password) {
    user = ready ? username : null;
    return ready;
  }
  public void logout() {
    user = null;
  }
  public void sendMessage(String to, String text) {
    if (user != null) messages.add(new String[] {user, to, user + ">" + to + ": " + text});
  }
  public List<String> getConversation(String username) {
    return messages.stream().filter(m -> m[0].equals(user) && m[1].equals(username) || m[1].equals(user) && m[0].equals(username))
        .map(m -> m[2]).toList();
  }
  public void makeVoiceCall(String username) {
    ring(username, " voice");
  }
  public void makeVideoCall(String username) {
    ring(username, " video");
  }
  private void ring(String username, String kind) {
    if (user == null) return;
    callee = username;
    call = user + ">" + username + kind;
  }
  public String answerCall() {
    return user != null && user.equals(callee) ? call : null;
  }
  public void endCall() {
    callee = call = null;
  }
}
