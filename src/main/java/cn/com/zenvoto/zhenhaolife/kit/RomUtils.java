package cn.com.zenvoto.zhenhaolife.kit;

import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import xuqk.github.zlibrary.basekit.Logger;

public class RomUtils {

  public static boolean isNougatOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
  }

  /**
   * Reads the ColorOS version property, drops its first character and anything from a second dot
   * on, e.g. "V3.0" gives 3.0 and "V5.2.1" gives 5.2. A
   * missing or empty property gives false; a remainder that isn't a number throws
   * NumberFormatException.
   */
  public static boolean isColorOs3OrLater() {
    String rom = getSystemProperty("ro.build.version.opporom");
    if (rom == null || rom.isEmpty()) {
      return false;
    }
    String version = rom.substring(1);
    int secondDot = version.indexOf('.', version.indexOf('.') + 1);
    if (secondDot >= 0) {
      version = version.substring(0, secondDot);
    }
    double romVersion = Double.parseDouble(version);
    return romVersion >= 3.0;
  }

  /**
   * Returns the first line printed by getprop, or null when it prints nothing or the command can't
   * be run or read.
   */
  private static String getSystemProperty(String propName) {
    String line;
    BufferedReader input = null;
    try {
      Process p = Runtime.getRuntime().exec("getprop " + propName);
      input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
      line = input.readLine();
      input.close();
    } catch (IOException ex) {
      Logger.log("Unable to read sysprop " + propName, ex);
      return null;
    } finally {
      if (input != null) {
        try {
          input.close();
        } catch (IOException e) {
          Logger.log("Exception while closing InputStream", e);
        }
      }
    }
    return line;
  }
}
