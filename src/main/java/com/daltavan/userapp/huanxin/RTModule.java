/*
 * Bridges JavaScript calls from React Native to a Commonim helper for login, logout, messaging,
 * voice and video calls. Each bridged method builds a new Commonim from the stored context and
 * hands the call to it, so no helper state carries over from one call to the next.
 */
package com.daltavan.userapp.huanxin;

import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class RTModule extends ReactContextBaseJavaModule {
  /**
   * Holds the same context that is passed to the superclass. It is given to every Commonim and
   * used to reach the JavaScript event emitter.
   */
  private ReactContext mReactContext;
    /**
     * Replaced on every bridged call, so it only ever points at the most recently made helper.
     */
    private Commonim commonim;
  public RTModule(ReactApplicationContext reactContext) {
      super(reactContext);
      mReactContext = reactContext;
  }

  /**
   * Logs the payload and then emits it to JavaScript listeners under eventName. A null map fails
   * at the toString log before anything is emitted.
   */
  private void sendEvent(String eventName,WritableMap map){
      Log.i("RNEasemobModule", "sendEvent");
      Log.i("RNEasemobModule", map.toString());
      mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName,map);
  }

    @ReactMethod
    public void Answer(){
        commonim=new Commonim(mReactContext);
        commonim.Answer();
    }
    @ReactMethod
    public void endCall(){
        commonim=new Commonim(mReactContext);
        commonim.endCall();
    }

    @ReactMethod
    public void Initim(){
        commonim=new Commonim(mReactContext);
        // getReactApplicationContext() returns the same object as mReactContext, so both arguments
        // name one context.
        commonim.Initim(this.getReactApplicationContext());
    }
    @ReactMethod
    public void Login(String Username,String Password,final String platform){
        commonim=new Commonim(mReactContext);
        commonim.Login(this.getReactApplicationContext(),Username,Password,platform);
    }

    @ReactMethod
    public void InitConversation(String SendTo, String phoneModel){
        commonim=new Commonim(mReactContext);

        commonim.InitConversation(SendTo,phoneModel);
    }

    @ReactMethod
    public void Send(String SendTo,String Message, String Extra,String phoneModel) {
        commonim=new Commonim(mReactContext);
        commonim.SendMessage(mReactContext,SendTo,Message,Extra,phoneModel);
    }

    @ReactMethod
    public void Call() {
        commonim=new Commonim(mReactContext);
        commonim.Call(mReactContext);
    }
    @ReactMethod
    public void Video() {
        commonim=new Commonim(mReactContext);
        commonim.Video(mReactContext);
    }
  @ReactMethod
  public void Logout(){
      commonim=new Commonim(mReactContext);
        commonim.Logout(this.getReactApplicationContext());
  }

  @Override
  public String getName() {
      // JavaScript finds this module in NativeModules under this name rather than the class name.
      return "EasemobModule";
  }
}
