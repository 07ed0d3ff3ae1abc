// Stand-in for the app maker's video editor module holder (com.stark.ve, not served by any registry).
package com.stark.ve;

import com.stark.ve.core.IVideoEditor;
import com.stark.ve.core.epeditor.EpVideoEditor;

public class VideoEditorHolder {
    public static IVideoEditor editor = new EpVideoEditor();
}
