/*
 * Holds the string and number constants of the MBI logging module in nested holder classes and
 * picks the log upload address at runtime. LOGNAME file names are LOGTYPE strings plus the .log
 * suffix. DIR builds storage paths once from the context and log directory name held by
 * MBIServiceManager. TARGETURL.getHttpUploadDomain maps the current platform and area to an upload
 * address. The DIR fields and SDK_VER are plain static fields that can be reassigned; the rest are
 * final.
 */
package com.obvanix.sdk.mbi.constant;

import android.util.Log;

import com.obvanix.sdk.mbi.manager.MBIServiceManager;
import com.obvanix.sdk.mbi.util.SDPathUtils;
import com.obvanix.sdk.mbi.util.SystemUtils;

import java.io.File;

public class MBIConstant
{
    public static final String  CMBI_VER      ="v1.4";
    public static final String OS = "android";
    public static final int REQUEST_TIMES = 1;

    /**
     * Each file name is the matching LOGTYPE string plus LOG_FILE_ENDS; for example, GAMG_EVENT
     * becomes gameevent.log.
     */
    public static class LOGNAME
    {
        public static final String LOG_FILE_ENDS                     = ".log";
        public static final String ZIP_FILE_START                    = "MBI001";
        public static final String ZIP_FILE_ENDS                     = ".zip";
        public static final String LOG_PATH_FORZIP_DIR_ENDS          = "ForZip";

        public static final String GAMG_EVENT                        = "gameevent" + LOG_FILE_ENDS;  // 游戏事件
        public static final String EVENT                             = "event" + LOG_FILE_ENDS;      // 用户自定义事件
        public static final String LOGIN                             = "login" + LOG_FILE_ENDS;      // 用户登录
        public static final String REGISTER                          = "register" + LOG_FILE_ENDS;   // 用户注册
        
        public static final String START                             = "start"+ LOG_FILE_ENDS;       // 游戏启动
        public static final String ACTIVE                            = "active"+ LOG_FILE_ENDS;      // 游戏每次激活
        public static final String ONLINE                            = "online"+ LOG_FILE_ENDS;
        public static final String GABRIEL                           = "gabriel"+ LOG_FILE_ENDS;     // 游戏对话
        public static final String REGISTERBUT                       = "registerbut"+ LOG_FILE_ENDS; // 注册按钮点击
        public static final String LOGINBUT                          = "loginbut"+ LOG_FILE_ENDS;    // 登录按钮点击
        /**
         * The constant is named RECHANGEBUT but its value is rechargebut.log, so a text search
         * needs both spellings.
         */
        public static final String RECHANGEBUT                       = "rechargebut"+ LOG_FILE_ENDS; // 充值按钮点击  
        public static final String SDK_START                         = "sdkstart"+ LOG_FILE_ENDS;


        
        
    }

    /**
     * Twelve of these fourteen strings equal the LOGNAME file names without .log. ADEVENT and
     * ADHttpLog have no file name there, and ADHttpLog's value adhttp differs from its constant
     * name.
     */
    public static class LOGTYPE
    {
        public static final String GAMG_EVENT    = "gameevent";
        public static final String EVENT         = "event";
        public static final String ADEVENT       = "adevent";
        public static final String START         = "start";
        public static final String ACTIVE        = "active";
        public static final String ONLINE        = "online";
        public static final String GABRIEL       = "gabriel";
        public static final String LOGIN         = "login";
        public static final String REGISTER      = "register";
        public static final String ADHttpLog     = "adhttp";
        public static final String REGISTERBUT   = "registerbut";
        public static final String LOGINBUT      = "loginbut";
        public static final String RECHANGEBUT   = "rechargebut";
        public static final String SDK_START     = "sdkstart";
    }
    /**
     * These fields are static but not final, so they are computed once, when DIR is first used, in
     * top-to-bottom order, and each path extends one declared above it.
     * MBIServiceManager.getContext() and getLogDirName() must already return their final values at
     * that moment. Later changes are not picked up unless a field is reassigned.
     */
    public static class DIR
    {
        public static String MEMORY_DIR                          = SystemUtils.getMemoryFilesPath(MBIServiceManager.getContext());          // data/data/[package name]/files
        public static String SDCARD_DIR                          = SDPathUtils.getSDcardPath();                                             // mnt/sdcard/

        public static String MEMORY_CMBI_DIR                     = MEMORY_DIR + File.separator+ "CMBI";                                     // data/data/[package name]/files/CMBI
        public static String SDCARD_CMBI_DIR                     = SDCARD_DIR + File.separator+ "CMBI";                                     // mnt/sdcard/CMBI

        public static String MEMORY_CMBI_GAME_DIR                = MEMORY_CMBI_DIR + File.separator+MBIServiceManager.getLogDirName();                   // data/data/[package name]/files/CMBI/[log dir name]
        public static String SDCARD_CMBI_GAME_DIR                = SDCARD_CMBI_DIR + File.separator+MBIServiceManager.getLogDirName();                   //  mnt/sdcard/CMBI/[log dir name]

        public static String MEMORY_CMBI_GAME_LOG_DIR            = MEMORY_CMBI_GAME_DIR + File.separator+"log";                             // data/data/[package name]/files/CMBI/[log dir name]/log
        public static String SDCARD_CMBI_GAME_LOG_DIR            = SDCARD_CMBI_GAME_DIR + File.separator+ "log";                            // mnt/sdcard/CMBI/[log dir name]/log

        /**
         * The MBICACHE directories sit directly under CMBI, beside the per-game directories, so
         * they do not depend on the log directory name.
         */
        public static String MEMORY_CMBI_MBICACHE_DIR            = MEMORY_CMBI_DIR + File.separator+"MBICACHE";                             // data/data/[package name]/files/CMBI/MBICACHE
        public static String SDCARD_CMBI_MBICACHE_DIR            = SDCARD_CMBI_DIR + File.separator+ "MBICACHE";                            // mnt/sdcard/CMBI/MBICACHE

        /**
         * Despite the _DIR suffix, these two values are file paths ending in DEVICEID.log: one
         * under the memory tree and one under the sdcard tree.
         */
        public static String MEMORY_CMBI_MBICACHE_DEVICEID_DIR   = MEMORY_CMBI_MBICACHE_DIR+ File.separator+"DEVICEID.log";                // data/data/[package name]/files/CMBI/MBICACHE/DEVICEID.log
        public static String SDCARD_CMBI_MBICACHE_DEVICEID_DIR   = SDCARD_CMBI_MBICACHE_DIR+ File.separator+ "DEVICEID.log";               // mnt/sdcard/CMBI/MBICACHE/DEVICEID.log

    }
    /**
     * Changing any of these strings changes where stored data is looked up, so entries written
     * under the old string are no longer found.
     */
    public static class SP
    {
        public static final String SP_FILENAME                   = "mbi_sp";
        public static final String SP_KEY_ACTIVE                 = "active";           // 上报标示
        public static final String SP_KEY_UUID                   = "uuid";             // 唯一id
        public static final String SP_KEY_BACKGROUNDTIME         = "background_time";   //退出到后台的时间
        public static final String SP_KEY_CREATEDIR              = "create_dir";       // 创建目录标示
        public static final String SP_KEY_OPERATORS              = "operators";        // 运营商
        public static final String SP_VALUE_GOOGLEID             = "google_id";        // 谷歌ID  
        public static final String SP_VALUE_SUCCEED              = "succeed";          // 成功
    }
    /**
     * The numeric ids are strings from 4 to 13, each used once and not declared in numeric order,
     * plus one non-numeric id, SDKgamelanguage. Compare them as strings, not as numbers.
     */
    public static class EVENTID
    {
        public static final String CMBI_SDK_INIT_SUCCESS_ID      = "4";
        public static final String CMBI_SDK_LOGIN_CANCEL_ID      = "9";
        public static final String CMBI_SDK_LOGIN_FAILED_ID      = "8";
        public static final String CMBI_SDK_LOGIN_START_ID       = "5";
        public static final String CMBI_SDK_LOGIN_SUCCESS_ID     = "6";
        public static final String CMBI_SDK_QRCODE_START_CAPTURE_ID  = "11";
        public static final String CMBI_SDK_QRCODE_CAPTURE_SUCCESS_ID= "12";
        public static final String CMBI_SDK_QRCODE_LOGIN_SUCCESS_ID  = "13";
        public static final String CMBI_SDK_TRACED_LOG_ID        = "10";    
        public static final String CMBI_SDK_SENDTOKEN_ID         = "7";
        public static final String CMBI_SDK_SEND_LANGUAGE_CODE         = "SDKgamelanguage";
    }

    /**
     * Key strings that go with the common.properties file name. Most are lowercase, but
     * PD_DOMAIN_AREA and DOMAIN_PLATFORM are uppercase, and keys match only by their exact text.
     */
    public static class Properties
    {
        public static final String COMMON_PRO_NAME  = "common.properties";
        public static final String PD_AREA_CODE     = "PD_DOMAIN_AREA";
        public static final String PD_CPS_ID       = "pd_cps_id";
        
        public static final String DOMAIN_PLATFORM = "DOMAIN_PLATFORM";
        public static final String CHANNLE_ID       = "channel_id";
        public static final String APP_KEY          = "app_key";
        public static final String APP_SECRET       = "app_secret";
        public static final String WEIXIN_APP_ID    = "weixin_app_id";
        public static final String WEIXIN_APP_KEY   = "weixin_app_key";
        public static final String WEIXIN_APP_SECRET= "weixin_app_secret";
        public static final String QQ_APP_ID        = "qq_app_id";
        public static final String SINA_APP_KEY     = "sina_app_key";
        public static final String SINA_APP_SECRET  = "sina_app_secret";

        public static final String CMBI_APP_KEY    = "cmbi_app_key";
        public static final String CMBI_CHANNEL_ID = "cmbi_channel_id";
        public static final String SERVERID        = "serverid";
        /**
         * The constant CMBI_EX_CHANNEL_ID maps to the short key ecid, not to a longer key name.
         */
        public static final String CMBI_EX_CHANNEL_ID        = "ecid";

    }

    /**
     * The two CMBI entries are uppercase counterparts of the same-named Properties keys, so each
     * set must be read with its own constant. CYMG_CHANNEL_ID has no Properties counterpart.
     */
    public static class METADATA
    {
        public static final String CMBI_APP_KEY    = "CMBI_APP_KEY";
        public static final String CMBI_CHANNEL_ID = "CMBI_CHANNEL_ID";
        public static final String CYMG_CHANNEL_ID = "CYMG_CHANNEL_ID";

    }

    /**
     * Each of the five NEWMBI constants equals the unmatched-area default of one branch in
     * getHttpUploadDomain, with TARGETURL_NEWMBI matching the fallback branch. The method repeats
     * these as literals, so editing a constant does not change what the method returns.
     */
    public static class TARGETURL
    {
        public static final String TARGETURL_NEWMBI              = "http://tw-sdkbi.beta-games.example:9080/pd-bi-log-service/UploadHttpServlet";
        public static final String TARGETURL_NEWMBI_TENTREE      = "https://sdkbi.gamma-games.example/pd-bi-log-service/UploadHttpServlet";
        /**
         * Same value as TARGETURL_NEWMBI.
         */
        public static final String TARGETURL_NEWMBI_SUGARFUN     = "http://tw-sdkbi.beta-games.example:9080/pd-bi-log-service/UploadHttpServlet";
        public static final String TARGETURL_NEWMBI_SUGARFUN_GLOBAL = "https://tw-sdkbi.delta-games.example/pd-bi-log-service/UploadHttpServlet";
        /**
         * Same value as TARGETURL_NEWMBI_SUGARFUN_GLOBAL.
         */
        public static final String TARGETURL_NEWMBI_GAMETREE     = "https://tw-sdkbi.delta-games.example/pd-bi-log-service/UploadHttpServlet";

        public static final String TARGETURL_AD_ACTIVE           = "http://mobilemad.alpha-games.example/adapi/activate";
        /**
         * Shares the host of TARGETURL_AD_ACTIVE but adds an explicit port and a different
         * activation path.
         */
        public static final String TARGETURL_ACTIVE              = "http://mobilemad.alpha-games.example:20104/adapi_cps/activate";

        // 按发行平台和地区选择日志上传地址
        public static String getHttpUploadDomain()
        {
           // Every branch below assigns url before the return, so this starting value is never
           // what the method returns.
           String url="";
           // Platform and area are lowercased before equals, so TenTree or KR still match.
           // Branches are tried in order with exact equality, so sugarfun never catches
           // sugarfun_global. If getDomainPlatform() or getDomainArea() returns null, toLowerCase
           // throws NullPointerException, and this method does not catch it.
           if (MBIServiceManager.getDomainPlatform().toLowerCase().equals("tentree"))
           {  
               // Within a branch, the area is read and lowercased again for each test, up to six
               // times. The areas th, kr, us, as, jp and vn each have an entry, and any other area
               // gets the last one. Example: tentree with area JP becomes jp, fails the first four
               // tests and returns the jp entry.
               url = MBIServiceManager.getDomainArea().toLowerCase().equals("th") ? "http://sgp-sdkbi.beta-games.example:9080/pd-bi-log-service/UploadHttpServlet" :
                     MBIServiceManager.getDomainArea().toLowerCase().equals("kr") ? "https://kr-sdkbi.gamma-games.example/pd-bi-log-service/UploadHttpServlet" :
                     MBIServiceManager.getDomainArea().toLowerCase().equals("us") ? "https://us-sdkbi.gamma-games.example/pd-bi-log-service/UploadHttpServlet" :
                     MBIServiceManager.getDomainArea().toLowerCase().equals("as") ? "http://sea-sdkbi.alpha-games.example:9080/pd-bi-log-service/UploadHttpServlet" :
                     MBIServiceManager.getDomainArea().toLowerCase().equals("jp") ? "https://jp-sdkbi.gamma-games.example/pd-bi-log-service/UploadHttpServlet" :
                     MBIServiceManager.getDomainArea().toLowerCase().equals("vn") ? "http://vn-sdkbi.alpha-games.example:9080/pd-bi-log-service/UploadHttpServlet" :
                     "https://sdkbi.gamma-games.example/pd-bi-log-service/UploadHttpServlet";//default tw
           }
           else if(MBIServiceManager.getDomainPlatform().toLowerCase().equals("sugarfun"))
            {
                // Trace: SugarFun and VN lowercase to sugarfun and vn. The tentree test fails and
                // this branch matches. The first five area tests fail, so the vn entry, plain HTTP
                // on port 9080, is returned. An area such as de would get the default instead.
                url = MBIServiceManager.getDomainArea().toLowerCase().equals("th") ? "http://sgp-sdkbi.beta-games.example:9080/pd-bi-log-service/UploadHttpServlet" :
                      MBIServiceManager.getDomainArea().toLowerCase().equals("kr") ? "https://kr-sdkbi.delta-games.example/pd-bi-log-service/UploadHttpServlet" :
                      MBIServiceManager.getDomainArea().toLowerCase().equals("us") ? "https://us-sdkbi.alpha-games-net.example/pd-bi-log-service/UploadHttpServlet" :               
                      MBIServiceManager.getDomainArea().toLowerCase().equals("as") ? "https://sea-sdkbi.delta-games.example/pd-bi-log-service/UploadHttpServlet" :
                      MBIServiceManager.getDomainArea().toLowerCase().equals("jp") ? "https://jp-sdkbi.alpha-games-net.example/pd-bi-log-service/UploadHttpServlet" :
                      MBIServiceManager.getDomainArea().toLowerCase().equals("vn") ? "http://vn-sdkbi.alpha-games.example:9080/pd-bi-log-service/UploadHttpServlet" :
                      "http://tw-sdkbi.beta-games.example:9080/pd-bi-log-service/UploadHttpServlet";//default tw                                                             
            }   
           else if(MBIServiceManager.getDomainPlatform().toLowerCase().equals("sugarfun_global"))
           {
               // In this table th, as and vn share one address, so only kr, us, jp and the default
               // give different results.
               url = MBIServiceManager.getDomainArea().toLowerCase().equals("th") ? "https://sea-sdkbi.delta-games.example/pd-bi-log-service/UploadHttpServlet" :
                      MBIServiceManager.getDomainArea().toLowerCase().equals("kr") ? "https://kr-sdkbi.delta-games.example/pd-bi-log-service/UploadHttpServlet" :
                      MBIServiceManager.getDomainArea().toLowerCase().equals("us") ? "https://us-sdkbi.delta-games.example/pd-bi-log-service/UploadHttpServlet" :               
                      MBIServiceManager.getDomainArea().toLowerCase().equals("as") ? "https://sea-sdkbi.delta-games.example/pd-bi-log-service/UploadHttpServlet" :
                      MBIServiceManager.getDomainArea().toLowerCase().equals("jp") ? "https://jp-sdkbi.delta-games.example/pd-bi-log-service/UploadHttpServlet" :
                      MBIServiceManager.getDomainArea().toLowerCase().equals("vn") ? "https://sea-sdkbi.delta-games.example/pd-bi-log-service/UploadHttpServlet" : //url与As相同 现东南亚
                      "https://tw-sdkbi.delta-games.example/pd-bi-log-service/UploadHttpServlet";//default tw     
           }   
           else if(MBIServiceManager.getDomainPlatform().toLowerCase().equals("gametree"))
           {
        		// Here th, us, as and vn all map to one address and kr and jp to another, so with
        		// the default this branch yields three distinct results.
        		url = MBIServiceManager.getDomainArea().toLowerCase().equals("th") ? "https://sea-sdkbi.delta-games.example/pd-bi-log-service/UploadHttpServlet" :
                        MBIServiceManager.getDomainArea().toLowerCase().equals("kr") ? "https://sdkbi.epsilon-games.example/pd-bi-log-service/UploadHttpServlet" :
                        MBIServiceManager.getDomainArea().toLowerCase().equals("us") ? "https://sea-sdkbi.delta-games.example/pd-bi-log-service/UploadHttpServlet" :               
                        MBIServiceManager.getDomainArea().toLowerCase().equals("as") ? "https://sea-sdkbi.delta-games.example/pd-bi-log-service/UploadHttpServlet" : 
                        MBIServiceManager.getDomainArea().toLowerCase().equals("jp") ? "https://sdkbi.epsilon-games.example/pd-bi-log-service/UploadHttpServlet" :
                        MBIServiceManager.getDomainArea().toLowerCase().equals("vn") ? "https://sea-sdkbi.delta-games.example/pd-bi-log-service/UploadHttpServlet" : //url与As相同 现东南亚
                        "https://tw-sdkbi.delta-games.example/pd-bi-log-service/UploadHttpServlet";//default tw
           }
           else
           {
               // Any platform not matched above is logged at error level under tag vvv on every
               // call and served from this fallback table.
               Log.e("vvv", "getHttpUploadDomain else...");
               // The fallback default equals TARGETURL_NEWMBI. Its th, as and vn entries use plain
               // HTTP on port 9080, while kr, us and jp use HTTPS.
               url = MBIServiceManager.getDomainArea().toLowerCase().equals("th") ? "http://sgp-sdkbi.beta-games.example:9080/pd-bi-log-service/UploadHttpServlet" :
                     MBIServiceManager.getDomainArea().toLowerCase().equals("kr") ? "https://kr-sdkbi.alpha-games-net.example/pd-bi-log-service/UploadHttpServlet" :
                     MBIServiceManager.getDomainArea().toLowerCase().equals("us") ? "https://us-sdkbi.alpha-games-net.example/pd-bi-log-service/UploadHttpServlet" :
                     MBIServiceManager.getDomainArea().toLowerCase().equals("as") ? "http://sea-sdkbi.alpha-games.example:9080/pd-bi-log-service/UploadHttpServlet" : 
                     MBIServiceManager.getDomainArea().toLowerCase().equals("jp") ? "https://jp-sdkbi.alpha-games-net.example/pd-bi-log-service/UploadHttpServlet" :
                     MBIServiceManager.getDomainArea().toLowerCase().equals("vn") ? "http://vn-sdkbi.alpha-games.example:9080/pd-bi-log-service/UploadHttpServlet" :
                     "http://tw-sdkbi.beta-games.example:9080/pd-bi-log-service/UploadHttpServlet";//default tw  
           }

           return url;
        }


    }

    /**
     * Ad event name strings: a general purchase name plus separate names for the first through
     * fifth purchases.
     */
    public static class ADEVENTID
    {
        public static final String CMBI_SDK_PURCHASE  = "purchase";
        public static final String CMBI_SDK_CREATE_ORDER = "create_order";
        public static final String CMBI_SDK_FINISH_ORDER = "finish_order";
        public static final String CMBI_SDK_FIRST_PURCHASE = "first_purchase";
        public static final String CMBI_SDK_PURCHASE_SECOND = "second_purchase";
        public static final String CMBI_SDK_PURCHASE_THIRD = "third_purchase";
        public static final String CMBI_SDK_PURCHASE_FOURTH = "fourth_purchase";
        public static final String CMBI_SDK_PURCHASE_FIFTH = "fifth_purchase";
        public static final String CMBI_SDK_ACTIVATE  = "activate";
        public static final String CMBI_SDK_STARTGAME  = "startgame";
        public static final String CMBI_SDK_REGISTER = "register";
        public static final String CMBI_SDK_LOGIN = "login";

    }
    
    public static final String DEFAULT                    = "0";  // 默认值 0

    /**
     * Public, static and not final, so any code can replace it at runtime; nothing in this class
     * assigns it after its initializer.
     */
    public static String       SDK_VER                    = "";  

}
