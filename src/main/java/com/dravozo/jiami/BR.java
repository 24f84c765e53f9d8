/*
 * Gives each layout binding variable a fixed int id. _all is 0, and the others run from 1 to 16 in
 * alphabetical order of their names.
 */
package com.dravozo.jiami;

/**
 * Ids of the layouts' binding variables (the same table as DataBinderMapperImpl.InnerBrLookup).
 */
public class BR {
    /**
     * Id 0 stands for every property at once, so a change notified with it refreshes all of a
     * binding's expressions.
     */
    public static final int _all = 0;
    public static final int addFileViewModel = 1;
    public static final int fileViewModel = 2;
    public static final int guideViewModel = 3;
    public static final int homeFragmentViewModel = 4;
    public static final int infoSafeViewModel = 5;
    public static final int mainActivityViewModel = 6;
    public static final int mineViewModel = 7;
    public static final int newsViewModel = 8;
    public static final int psdCheckViewModel = 9;
    public static final int recordSettingViewModel = 10;
    public static final int recordViewModel = 11;
    public static final int searchViewModel = 12;
    public static final int settingViewModel = 13;
    public static final int vipViewModel = 14;
    public static final int webViewModel = 15;
    public static final int windowViewModel = 16;
}
