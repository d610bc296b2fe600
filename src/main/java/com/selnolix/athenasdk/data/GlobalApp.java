/*
 * Holds one app's registration record as read from JSON by Gson: name, id, key, channel, priority,
 * package name and a list of directive namespaces, each with its command names, plus a raw JSON
 * string kept beside them. objectFromData builds a record from a JSON string and toString writes
 * it back out through Gson. The copy constructor duplicates a record with a fresh directive list,
 * and the nested DirectivesBean repeats the same pattern for one namespace and its names.
 */
package com.selnolix.athenasdk.data;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GlobalApp {


    /**
     * appName : 沙盒1
     * appId : <APP_ID>
     * appKey : <APP_KEY>
     * channel : offline
     * priority : 10
     * packageName : com.example.mysandboxdemo1
     * directives : [{"nameSpace":"speech","name":["RecognizeResult"]},{"nameSpace":"avs","name":["speak","playVideo","playAudio"]},{"nameSpace":"LR","name":["LLocalYoutubeVideo","ringUp","PhotoStartApp","NewsStartApp","RightMove","Relaxation","ExitFullScreen","enterThePPT","closeAppView","LZoomOut","LRightPageStart","rightTurnTake","leftTurnTake","startGesturesToRight","netstartRight","netstartWindow","netcloseWindow","quicksortgetTheData","quicksorthasData","LVendorsLocal","UpVolume","gotoBottom","MusicOperation","UpPageStart","PageStartApp","LEnterPhoto","LeftOperationOut","LLocalFreeMusic","showVersionInfo","bind","pptturnPage","suspendPlayVideo","suspendPlayAudio"]}]
     */

    @SerializedName("appName")
    private String mAppName;
    @SerializedName("appId")
    private String mAppId;
    @SerializedName("appKey")
    private String mAppKey;
    @SerializedName("channel")
    private String mChannel;
    /**
     * A primitive, so a JSON record without a "priority" key leaves this at 0 rather than null.
     */
    @SerializedName("priority")
    private int mPriority;
    @SerializedName("packageName")
    private String mPkgName;

    private String mRawJson;
    @SerializedName("directives")
    private List<DirectivesBean> mDirectives;

    /**
     * Gson returns null for null or empty input and throws JsonSyntaxException for malformed JSON,
     * so callers must handle both outcomes.
     */
    public static GlobalApp objectFromData(String str) {

        return new Gson().fromJson(str, GlobalApp.class);
    }

    public String getAppName() {
        return mAppName;
    }

    public void setAppName(String appName) {
        this.mAppName = appName;
    }

    public String getAppId() {
        return mAppId;
    }

    public void setAppId(String appId) {
        this.mAppId = appId;
    }

    public String getAppKey() {
        return mAppKey;
    }

    public void setAppKey(String appKey) {
        this.mAppKey = appKey;
    }

    public String getChannel() {
        return mChannel;
    }

    public void setChannel(String channel) {
        this.mChannel = channel;
    }

    public int getPriority() {
        return mPriority;
    }

    public void setPriority(int priority) {
        this.mPriority = priority;
    }

    public String getRawJson() {
        return mRawJson;
    }

    public void setRawJson(String rawJson) {
        this.mRawJson = rawJson;
    }

    public String getPkgName() {
        return mPkgName;
    }

    public void setPkgName(String packageName) {
        this.mPkgName = packageName;
    }

    public List<DirectivesBean> getDirectives() {
        return mDirectives;
    }

    public void setDirectives(List<DirectivesBean> directives) {
        this.mDirectives = directives;
    }


    /**
     * Scalar fields are copied by value; strings are immutable, so sharing them with the source is
     * harmless.
     */
    public GlobalApp(GlobalApp other) {
        mAppName = other.mAppName;
        mAppId = other.mAppId;
        mAppKey = other.mAppKey;
        mChannel = other.mChannel;
        mPriority = other.mPriority;
        mPkgName = other.mPkgName;
        mRawJson = other.mRawJson;
        // The new list holds the same DirectivesBean objects as the source, so editing an element
        // through the copy also changes the source. A null or empty source list leaves the copy's
        // list null; copying a record with "directives": [] gives a copy whose getDirectives
        // returns null.
        if (other.mDirectives != null && !other.mDirectives.isEmpty()) {
            mDirectives = new ArrayList<>(other.mDirectives.size());
            mDirectives.addAll(other.mDirectives);
        }
    }

    /**
     * Copies the argument, not the receiver: a.clone(b) returns a copy of b and leaves a
     * untouched. A null argument throws NullPointerException inside the copy constructor.
     */
    public GlobalApp clone(GlobalApp gpApp) {
        return new GlobalApp(gpApp);
    }

    public static class DirectivesBean {
        /**
         * nameSpace : speech
         * name : ["RecognizeResult"]
         */

        @SerializedName("nameSpace")
        private String mNameSpace;

        @SerializedName("name")
        private List<String> mName;


        public static DirectivesBean objectFromData(String str) {

            return new Gson().fromJson(str, DirectivesBean.class);
        }

        public String getNameSpace() {
            return mNameSpace;
        }

        public void setNameSpace(String nameSpace) {
            this.mNameSpace = nameSpace;
        }

        public List<String> getName() {
            return mName;
        }

        public void setName(List<String> name) {
            this.mName = name;
        }

        /**
         * Same rule as the outer copy: an empty or null name list becomes null. The new list holds
         * only strings, so it is fully independent of the source.
         */
        public DirectivesBean(DirectivesBean other) {
            mNameSpace = other.mNameSpace;
            if (other.mName != null && !other.mName.isEmpty()) {
                mName = new ArrayList<>(other.mName.size());
                mName.addAll(other.mName);
            }
        }


    }

    /**
     * Serializes every non-transient field, mRawJson included, so the raw JSON string appears
     * escaped inside the output.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
