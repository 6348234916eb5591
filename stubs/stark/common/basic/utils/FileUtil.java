// Replacement for the stark.common library's file helper, which no registry serves: paths under the app's files folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

public class FileUtil {

    /** Returns the app files path + folder + "/" + name. */
    public static String generateFilePathByName(String folder, String name) {
        return PathUtils.getInternalAppFilesPath() + folder + "/" + name;
    }
}
