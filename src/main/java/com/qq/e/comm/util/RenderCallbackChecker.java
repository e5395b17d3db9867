/*
 * Reports whether a callback's class declares onRenderFail or onRenderSuccess, and stores each
 * reflective lookup in a static map so repeated checks skip reflection.
 */
package com.qq.e.comm.util;

import java.util.HashMap;
import java.util.Map;

public class RenderCallbackChecker {

  private static final Map<String, Boolean> methodCache = new HashMap<>();

  public static boolean supportsRenderFail(Object callback) {
    if (callback == null) {
      return false;
    }
    return hasMethod(callback.getClass(), "onRenderFail");
  }

  public static boolean supportsRenderSuccess(Object callback) {
    if (callback == null) {
      return false;
    }
    return hasMethod(callback.getClass(), "onRenderSuccess");
  }

  /**
   * The cache key joins the class name, method name and parameter type names, e.g.
   * com.example.Cb#onRenderFail when there are no parameters. getDeclaredMethod sees only methods
   * declared on that exact class, so inherited ones count as absent.
   */
  private static boolean hasMethod(Class target, String name, Class... parameterTypes) {
    final String key;
    if (target == null) {
      key = "";
    } else {
      StringBuilder sb = new StringBuilder();
      sb.append(target.getName());
      sb.append("#");
      sb.append(name);
      for (Class parameterType : parameterTypes) {
        sb.append("_");
        sb.append(parameterType.getName());
      }
      key = sb.toString();
    }

    Boolean result = methodCache.get(key);
    if (result == null) {
      try {
        target.getDeclaredMethod(name, parameterTypes);
        result = true;
      } catch (NoSuchMethodException e) {
        result = false;
      }
      methodCache.put(key, result);
    }
    return Boolean.TRUE.equals(result);
  }
}
