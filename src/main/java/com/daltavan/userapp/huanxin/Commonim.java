/*
 * Forwards IM actions to the one shared EMClient and reports outcomes to JavaScript as string
 * events. Initim must come before Login, and InitConversation records the peer that Call and Video
 * later dial.
 */
package com.daltavan.userapp.huanxin;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.hyphenate.chat.EMClient;

public class Commonim {
  // static: RTModule makes a new Commonim for every call
  private static String peer;
  private ReactContext mReactContext;
  private EMClient client = EMClient.getInstance();
  public Commonim(ReactContext reactContext) {
    mReactContext = reactContext;
  }

  private void sendEvent(String eventName, Object data) {
    // String.valueOf turns any payload into text, so a null answer arrives as the string "null"
    // and a conversation list arrives in its toString form, such as "[first, second]".
    mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, String.valueOf(data));
  }

  public void Answer() {
    sendEvent("onAnswer", client.answerCall());
  }
  public void endCall() {
    client.endCall();
  }
  public void Initim(ReactContext context) {
    client.init(context);
  }
  public void Login(ReactContext context, String Username, String Password, String platform) {
    // The login result only picks the event name; the payload is the username either way.
    sendEvent(client.login(Username, Password) ? "onLogin" : "onLoginError", Username);
  }
  public void InitConversation(String SendTo, String phoneModel) {
    // Saved before fetching, so that a later Call or Video goes to this user; without this step
    // they pass null.
    peer = SendTo;
    sendEvent("onConversation", client.getConversation(SendTo));
  }
  public void SendMessage(ReactContext context, String SendTo, String Message, String Extra, String phoneModel) {
    client.sendMessage(SendTo, Message + " " + Extra);
  }
  public void Call(ReactContext context) {
    client.makeVoiceCall(peer);
  }
  public void Video(ReactContext context) {
    client.makeVideoCall(peer);
  }
  public void Logout(ReactContext context) {
    client.logout();
  }
}
