// Replacement for the com.stark.ve library's EditorManager, which no registry serves: holds the app's one video editor.
package com.stark.ve;

import com.stark.ve.core.epeditor.EpVideoEditor;

public class EditorManager {
    public static final EpVideoEditor editor = new EpVideoEditor();
}
