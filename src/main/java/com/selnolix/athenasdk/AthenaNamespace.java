/*
 * Catalogue of the command vocabulary: each NAMESPACE_TV_ constant is a dotted domain name, and
 * the ORDER_TV_ constants that follow it are the commands in that domain. The namespace and order
 * strings that arrive through IVoicesListener.onFeedBack can be compared against these values to
 * choose a handler. Both nested annotations have source retention only, so they mark the two
 * prefix constants in the source and leave nothing in compiled classes.
 */
package com.selnolix.athenasdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description : athena的namespace和order
 */
public class AthenaNamespace {

    /**
     * Prefix shared by the names of the namespace fields below; it matches field names, not
     * namespace values such as tv.launch.app.
     */
    @KKNamespace
    public static final String TAG_NAMESPACE = "NAMESPACE_TV_";
    /**
     * Prefix shared by the names of the order fields below; order values such as LaunchApp carry
     * no prefix at all.
     */
    @KKOrder
    public static final String TAG_ORDER = "ORDER_TV_";


    /**
     * Each namespace groups the orders declared directly after it, and the order field name
     * repeats the namespace words so the pairing stays visible, as with
     * ORDER_TV_LAUNCH_APP_LAUNCHAPP under tv.launch.app.
     */
    public static final String NAMESPACE_TV_LAUNCH_APP = "tv.launch.app";
    public static final String ORDER_TV_LAUNCH_APP_LAUNCHAPP = "LaunchApp";

    public static final String NAMESPACE_TV_IMAGE_RECOGNITION = "tv.image.recognition";
    public static final String ORDER_TV_IMAGE_RECOGNITION_UPLOADSCREENSHOT = "UploadScreenShot";
    /**
     * Compare the full order string, since UploadScreenShot and StartUploadScreenShot differ only
     * by a leading word.
     */
    public static final String ORDER_TV_IMAGE_RECOGNITION_STARTUPLOADSCREENSHOT = "StartUploadScreenShot";

    public static final String NAMESPACE_TV_LOUDSPEAKER = "tv.loudspeaker";
    public static final String ORDER_TV_LOUDSPEAKER_SETVOLUME = "SetVolume";
    /**
     * Set and Adjust are separate orders; the same Set and Adjust pair recurs in tv.system for
     * contrast, brightness and color.
     */
    public static final String ORDER_TV_LOUDSPEAKER_ADJUSTVOLUME = "AdjustVolume";
    public static final String ORDER_TV_LOUDSPEAKER_SETMUTE = "SetMute";

    public static final String NAMESPACE_TV_LIVE = "tv.live";
    /**
     * Channel switching has two orders, one by channel name and one by channel number.
     */
    public static final String ORDER_TV_LIVE_SWITCHCHANNELBYNAME = "SwitchChannelByName";
    public static final String ORDER_TV_LIVE_SWITCHCHANNELBYNUMBER = "SwitchChannelByNumber";

    public static final String NAMESPACE_TV_PLAYER = "tv.player";
    public static final String ORDER_TV_PLAYER_PREVIOUS = "Previous";
    public static final String ORDER_TV_PLAYER_NEXT = "Next";
    public static final String ORDER_TV_PLAYER_GOTOEPISODE = "GotoEpisode";
    public static final String ORDER_TV_PLAYER_PAUSE = "Pause";
    public static final String ORDER_TV_PLAYER_CONTINUE = "Continue";
    public static final String ORDER_TV_PLAYER_ADJUSTPLAYBACKPROGRESS = "AdjustPlaybackProgress";
    public static final String ORDER_TV_PLAYER_SETPLAYBACKPROGRESS = "SetPlaybackProgress";
    public static final String ORDER_TV_PLAYER_SETPLAYBACKSPEED = "SetPlaybackSpeed";
    public static final String ORDER_TV_PLAYER_SWITCH3DMODE = "Switch3DMode";
    public static final String ORDER_TV_PLAYER_SKIPFILMTILE = "SkipFilmTile";

    public static final String NAMESPACE_TV_SYSTEM = "tv.system";
    public static final String ORDER_TV_SYSTEM_TURNON = "TurnOn";
    public static final String ORDER_TV_SYSTEM_RESTART = "Restart";
    public static final String ORDER_TV_SYSTEM_POWEROFF = "PowerOff";
    public static final String ORDER_TV_SYSTEM_HIBERNATE = "Hibernate";
    public static final String ORDER_TV_SYSTEM_STANDBY = "Standby";
    public static final String ORDER_TV_SYSTEM_SETCONTRAST = "SetContrast";
    public static final String ORDER_TV_SYSTEM_ADJUSTCONTRAST = "AdjustContrast";
    public static final String ORDER_TV_SYSTEM_SETBRIGHTNESS = "SetBrightness";
    public static final String ORDER_TV_SYSTEM_ADJUSTBRIGHTNESS = "AdjustBrightness";
    public static final String ORDER_TV_SYSTEM_SETCOLOR = "SetColor";
    public static final String ORDER_TV_SYSTEM_ADJUSTCOLOR = "AdjustColor";
    public static final String ORDER_TV_SYSTEM_GO = "Go";
    public static final String ORDER_TV_SYSTEM_EXIT = "Exit";
    public static final String ORDER_TV_SYSTEM_BACK = "Back";
    public static final String ORDER_TV_SYSTEM_NEXTPAGE = "NextPage";
    public static final String ORDER_TV_SYSTEM_PREVIOUSPAGE = "PreviousPage";
    public static final String ORDER_TV_SYSTEM_GOTOPAGE = "GotoPage";
    public static final String ORDER_TV_SYSTEM_SYSTEMSOFTWAREUPDATE = "SystemSoftwareUpdate";
    public static final String ORDER_TV_SYSTEM_GOTOITEM = "GotoItem";
    public static final String ORDER_TV_SYSTEM_SWITCHSIGNALSOURCE = "SwitchSignalSource";
    public static final String ORDER_TV_SYSTEM_SYSTEMCOMMAND = "SystemCommand";

    public static final String NAMESPACE_TV_VIDEO_DEMAND = "tv.video.demand";
    public static final String ORDER_TV_VIDEO_DEMAND_RENDERVIDEOLIST = "RenderVideoList";
    public static final String ORDER_TV_VIDEO_DEMAND_RENDERVIDEODETAIL = "RenderVideoDetail";

    public static final String NAMESPACE_TV_VIDEO_SEARCH = "tv.video.search";
    public static final String ORDER_TV_VIDEO_SEARCH_SEARCHVIDEO = "SearchVideo";

    public static final String NAMESPACE_TV_VOICE_SEARCH = "tv.voice.search";
    public static final String ORDER_TV_VOICE_SEARCH_SEARCHVOICE = "SearchVoice";

    public static final String NAMESPACE_TV_MUSIC_SEARCH = "tv.music.search";
    public static final String ORDER_TV_MUSIC_SEARCH_SEARCHANDPLAYMUSIC = "SearchAndPlayMusic";

    public static final String NAMESPACE_TV_AUDIO_PLAYER_ = "tv.audio.player";
    public static final String ORDER_TV_AUDIO_PLAYER_PLAY = "Play";

    public static final String NAMESPACE_TV_VIDEO_PLAYER = "tv.video.player";
    /**
     * Same value Play as ORDER_TV_AUDIO_PLAYER_PLAY, so order strings are not unique across
     * namespaces: tv.audio.player with Play and tv.video.player with Play are told apart only by
     * their namespace.
     */
    public static final String ORDER_TV_VIDEO_PLAYER_PLAY = "Play";

    /**
     * Source retention drops this marker at compile time, so it cannot be read by reflection at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface KKNamespace {

    }

    /**
     * Same source-only retention as KKNamespace, applied to the order prefix.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface KKOrder {

    }
}
