/*
 * Application subclass of NikssApp whose onCreate only defers to the parent.
 */
package com.example.admin.cvmaker;

import paradva.nikunj.nikads.view.NikssApp;

public class App extends NikssApp{
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
