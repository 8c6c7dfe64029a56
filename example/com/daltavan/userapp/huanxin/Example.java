/*
 * Drives RTModule from the command line: in each argument the first space-separated word names a
 * method, and the remaining words become its String arguments.
 */
package com.daltavan.userapp.huanxin;

import android.content.ContextWrapper;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import java.lang.reflect.Method;

// Plays the React Native host: calls RTModule's methods by name, as the JavaScript bridge does.
public class Example {
  public static void main(String[] args) throws Exception {
    RTModule module = new RTModule(new ReactApplicationContext(new ContextWrapper(null) {
      @Override
      public ContextWrapper getApplicationContext() {
        // Returns itself because the wrapper has no base context to delegate to.
        return this;
      }
    }) {
      @Override
      public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
        return (T) (DeviceEventManagerModule.RCTDeviceEventEmitter) (name, data) -> System.out.println(name + " " + data);
      }
    });
    for (String arg : args) {
      String[] words = arg.split(" ");
      for (Method method : RTModule.class.getDeclaredMethods())
        if (method.getName().equals(words[0]))
          method.invoke(module, (Object[]) java.util.Arrays.copyOfRange(words, 1, words.length));
    }
  }
}
