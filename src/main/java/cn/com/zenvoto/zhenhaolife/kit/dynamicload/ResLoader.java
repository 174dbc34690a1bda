/*
 * Locates native libraries and resource files inside the app's private res directory and loads
 * them with System.load. loadCoreLibs and loadSpeechLibs both funnel into loadLibraries, which
 * first calls areLibsPresent and silently does nothing if that check fails. The directory paths
 * are computed once, at class initialization, from App.getInstance(), so the App instance must
 * exist before this class is first touched. moveDirectory is a separate recursive copy-then-delete
 * helper.
 */
package cn.com.zenvoto.zhenhaolife.kit.dynamicload;

import android.content.Context;

import cn.com.zenvoto.zhenhaolife.App;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import xuqk.github.zlibrary.basekit.Logger;
import xuqk.github.zlibrary.basekit.utils.FileUtils;

public class ResLoader {

  public static final String ttsModelM15File = "bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat";
  public static final String ttsModelF7File = "bd_etts_common_speech_f7_mand_eng_high_am-mix_v3.0.0_20170512.dat";
  public static final String ttsModelYyjwFile = "bd_etts_common_speech_yyjw_mand_eng_high_am-mix_v3.0.0_20170512.dat";
  public static final String ttsModelAsFile = "bd_etts_common_speech_as_mand_eng_high_am_v3.0.0_20170516.dat";
  public static final String ttsTextFile = "bd_etts_text.dat";

  /**
   * getDir creates the directory if it is absent, and libsDir and assetsDir are subfolders of this
   * same path.
   */
  public static final String resDir = App.getInstance().getDir("res", Context.MODE_PRIVATE).getAbsolutePath();

  private static final String libsDir = App.getInstance().getDir("res", Context.MODE_PRIVATE).getAbsolutePath() + File.separator + "libs";
  public static final String assetsDir = App.getInstance().getDir("res", Context.MODE_PRIVATE).getAbsolutePath() + File.separator + "assets";

  private static final String[] coreLibs = new String[]{
      "libgnustl_shared.so",
      "libBDSpeechDecoder_V1.so",
      "libbd_etts.so",
      ""
  };

  private static final String[] speechLibs = new String[]{
      "libBaiduSpeechSDK.so",
      "libvad.dnn.so"
  };

  public static void loadCoreLibs() {
    loadLibraries(coreLibs);
  }

  public static void loadSpeechLibs() {
    loadLibraries(speechLibs);
  }

  private static void loadLibraries(String[] loadLibs) {
    if (!areLibsPresent()) {
      return;
    }

    // Libraries load in array order, each by the absolute path that System.load requires. A
    // missing file makes System.load throw UnsatisfiedLinkError.
    for (String fileName : loadLibs) {
      Logger.debug("" + libsDir + File.separator + fileName);
      System.load(libsDir + File.separator + fileName);
    }
  }

  /**
   * Returns false when libsDir is absent or cannot be listed, because listFiles then gives null.
   * Otherwise every coreLibs name must match a file name exactly. speechLibs are not checked here.
   */
  public static boolean areLibsPresent() {
    File file = new File(libsDir);
    File[] libs = file.listFiles();
    if (libs == null) {
      return false;
    }
    List<String> libFileNameList = new ArrayList<>();
    for (File lib : libs) {
      libFileNameList.add(lib.getName());
    }
    for (String fileName : coreLibs) {
      if (!libFileNameList.contains(fileName)) {
        return false;
      }
    }
    return true;
  }

  /**
   * 移动文件夹
   * 将 oldPath 移动到 newPath
   */
  public static boolean moveDirectory(String oldPath, String newPath) {
    File oldFile = new File(oldPath);
    if (!oldFile.exists()) {
      return false;
    }
    File[] files = oldFile.listFiles();
    File newFile = new File(newPath);
    if (!newFile.exists()) {
      newFile.mkdirs();//可以把路径中的文件夹依次创建出来
    }
    // Subdirectories recurse into the matching path under newPath and files are copied. The old
    // tree is deleted only after the whole loop ends.
    for (File file : files) {
      if (file.isDirectory()) {
        moveDirectory(file.getAbsolutePath(), newPath + File.separator + file.getName());
      } else {
        FileUtils.copyFile(
            file.getPath(),
            newPath + File.separator + file.getName()
        );
      }
    }

    FileUtils.deleteFile(oldPath);
    return true;
  }

}
