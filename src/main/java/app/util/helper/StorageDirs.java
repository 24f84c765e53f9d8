package app.util.helper;

import android.os.Environment;

import java.io.File;

public class StorageDirs {
    public static final int FLAG_NONE = 0;

    static {
        String pictures = "" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String camera = Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "Camera";
        String dcim = Environment.getExternalStorageDirectory() + File.separator + "DCIM";
        String absolutePath = Environment.getExternalStorageDirectory() + File.separator + "相机";
    }
}
