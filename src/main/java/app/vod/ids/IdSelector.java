/*
 * Chooses which id string each caller gets: every getter returns a field of PrimaryIds when
 * AppUtils.isTestMode is true and a field of SecondaryIds otherwise. The pairing does not follow
 * the field numbering, for example getIdVariantOne returns idFour or altIdSix, so check each
 * getter before renaming fields.
 */
package app.vod.ids;

import app.device.AppUtils;

public class IdSelector {
    public static String getIdVariantOne(){
        if(AppUtils.isTestMode()){
            return PrimaryIds.idFour;
        }
        return SecondaryIds.altIdSix;
    }
    public static String getIdVariantTwo(){
        if(AppUtils.isTestMode()){
           return PrimaryIds.idSeven;
        }
        return SecondaryIds.altIdFive;
    }
    public static String getIdVariantThree(){
        if(AppUtils.isTestMode()){
            return PrimaryIds.idThree;
        }
        return SecondaryIds.altIdFour;
    }
    public static String getBannerId(){
        if(AppUtils.isTestMode()){
            return PrimaryIds.idTwo;
        }
        return SecondaryIds.altIdTwo;
    }
    public static String getIdVariantFive(){
        if(AppUtils.isTestMode()){
            return PrimaryIds.idFive;
        }
        return SecondaryIds.altIdOne;
    }
    public static String getIdVariantSix(){
        if(AppUtils.isTestMode()){
            return PrimaryIds.idSix;
        }
        return SecondaryIds.altIdThree;
    }
}
