// Replacement for the com.stark.ve library's VideoEditorHolder, which no registry serves: the same editor as EditorManager's.
package com.stark.ve;

import com.stark.ve.core.epeditor.EpVideoEditor;

public class VideoEditorHolder {
    public static final EpVideoEditor editor = EditorManager.editor;
}
