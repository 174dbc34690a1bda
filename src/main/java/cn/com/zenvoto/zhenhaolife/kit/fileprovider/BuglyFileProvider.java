/*
 * Subclasses FileProvider with no changes, giving a separate provider class name while inheriting
 * all of its behaviour.
 */
package cn.com.zenvoto.zhenhaolife.kit.fileprovider;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
