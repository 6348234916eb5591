// Replacement for the com.stark.ve library's IEditListener, which no registry serves: the same callbacks as EditorListener.
package com.stark.ve.core;

public interface IEditListener extends EditorListener {
}
