package com.example.admin.cvmaker;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** Joins the public folder under external storage as the platform does (Robolectric's own gives "/CVMaker"). */
@Implements(Environment.class)
public class PublicDir extends ShadowEnvironment {
    @Implementation
    protected static File getExternalStoragePublicDirectory(String type) {
        return new File(Environment.getExternalStorageDirectory(), type);
    }
}
