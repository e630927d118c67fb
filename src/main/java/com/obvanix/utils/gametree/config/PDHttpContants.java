/*
 * Keeps per-area base addresses for the account, user-center, billing, payment-plugin and activity
 * services, each in a debug and an online variant, and builds full request URLs from them. Every
 * getter reads the area code from the PDAppInfoUtils singleton, lowercases it and tests it against
 * th, kr, us, jp, as, vn and tw, with a fallback for any other code. It then uses the debug flag
 * to choose between the two variants. The four setters overwrite debug fields picked by the area
 * at that moment, so they must run before the getters, under the same area, for an override to be
 * seen.
 */
package com.obvanix.utils.gametree.config;

import com.obvanix.utils.PDUtils.PDAppInfoUtils;

/**
 * All members are static and the fields are public and non-final, so they act as process-wide
 * configuration: a write through any setter, or a direct assignment from outside, is seen by every
 * later getter call.
 */
public class PDHttpContants {

	/*
	* SEA accountcenter domain ,use at debug
	* */
	public static  String PD_ACCOUNT_SGP_DEBUG_DOMAIN      = "https://global-accounttest.publisher-a.example/account";

	/**
	 * Several areas start with the same debug account base, but they are separate variables, so
	 * PDSetAccountDebugUrl changes only the area configured at that moment and leaves the rest at
	 * their initial value.
	 */
	public static  String PD_ACCOUNT_US_DEBUG_DOMAIN      = "https://global-accounttest.publisher-a.example/account";

	public static  String PD_ACCOUNT_VN_DEBUG_DOMAIN      = "https://global-accounttest.publisher-a.example/account";

	public static  String PD_ACCOUNT_TW_DEBUG_DOMAIN      = "https://global-accounttest.publisher-a.example/account";

	public static  String PD_ACCOUNT_DEBUG_DOMAIN      = "https://global-accounttest.publisher-a.example/account";

	public static  String PD_ACCOUNT_SEA_DEBUG_DOMAIN      = "https://global-accounttest.publisher-a.example/account";

	/**
	 * Areas jp and kr start on a second host family; getAccountDomain reads these two fields in
	 * debug mode for those areas.
	 */
	public static  String PD_ACCOUNT_JP_DEBUG_DOMAIN =  "https://accounttest.publisher-b.example/account";

	public static  String PD_ACCOUNT_KR_DEBUG_DOMAIN =  "https://accounttest.publisher-b.example/account";


	/**
	 * Both getUserCenterDomain overloads read these debug bases when the debug flag is true.
	 * PD_USER_CENTER_DEBUG_DOMAIN serves any area outside the seven known codes, and th reads the
	 * SGP field.
	 */
	public static  String PD_USER_CENTER_SGP_DEBUG_DOMAIN = "https://global-accounttest.publisher-a.example/passport";
	public static  String PD_USER_CENTER_DEBUG_DOMAIN = "https://global-accounttest.publisher-a.example/passport";
	public static  String PD_USER_CENTER_TW_DEBUG_DOMAIN = "https://global-accounttest.publisher-a.example/passport";
	public static  String PD_USER_CENTER_SEA_DEBUG_DOMAIN = "https://global-accounttest.publisher-a.example/passport";
	public static  String PD_USER_CENTER_US_DEBUG_DOMAIN = "https://global-accounttest.publisher-a.example/passport";
	public static  String PD_USER_CENTER_VN_DEBUG_DOMAIN = "https://global-accounttest.publisher-a.example/passport";
	public static  String PD_USER_CENTER_JP_DEBUG_DOMAIN = "https://membertest.publisher-b.example/passport";
	public static  String PD_USER_CENTER_KR_DEBUG_DOMAIN = "https://membertest.publisher-b.example/passport";


	/**
	 * getVerifyDomian reads these billing debug bases. Areas us and vn have no field of their own
	 * in this group and read PD_BILLING_DEBUG_DOMAIN, which is also the fallback, so one write
	 * there reaches us, vn and unknown areas together.
	 */
	public static  String PD_BILLING_DEBUG_DOMAIN = "https://sea-billingtest.publisher-a.example";
	public static  String PD_BILLING_TW_DEBUG_DOMAIN = "https://sea-billingtest.publisher-a.example";
	public static  String PD_BILLING_SEA_DEBUG_DOMAIN = "https://sea-billingtest.publisher-a.example";
	public static  String PD_BILLING_SGP_DEBUG_DOMAIN = "https://sea-billingtest.publisher-a.example";
	public static  String PD_BILLING_JP_DEBUG_DOMAIN = "https://billingtest.publisher-b.example";
	public static  String PD_BILLING_KR_DEBUG_DOMAIN = "https://billingtest.publisher-b.example";


	/**
	 * In debug mode getPluginPayDomain uses the SEA field for th, as and unknown areas alike, so
	 * those three share one base.
	 */
	public static  String PD_PAY_PLUGIN_SEA_DEBUG_DOMAIN = "https://qa-www.publisher-a.example";
	public static  String PD_PAY_PLUGIN_US_DEBUG_DOMAIN = "https://qa-www.publisher-a.example";
	public static  String PD_PAY_PLUGIN_VN_DEBUG_DOMAIN = "https://qa-www.publisher-a.example";
	public static  String PD_PAY_PLUGIN_TW_DEBUG_DOMAIN = "https://qa-www.publisher-a.example";
	public static  String PD_PAY_PLUGIN_JP_DEBUG_DOMAIN = "https://qa-www.publisher-b.example";
	public static  String PD_PAY_PLUGIN_KR_DEBUG_DOMAIN = "https://qa-www.publisher-b.example";


	/**
	 * Fixed for every area and mode; no getter here branches on them.
	 */
	public static String PD_AGREEMENT_URL = "https://www.publisher-b.example/legaldoc/agreement.html";

	public static String PD_PRIVACY_URL = "https://www.publisher-b.example/legaldoc/privacy.html";




	/**
	 * Online user-center bases, chosen when the debug flag is false. No method in this class
	 * reassigns them, so they keep these values unless outside code writes the public fields.
	 */
	public static  String PD_USER_CENTER_SGP_ONLINE_DOMAIN ="https://global-member.publisher-a.example/passport";

	public static  String PD_USER_CENTER_US_ONLINE_DOMAIN ="https://global-member.publisher-a.example/passport";

	public static  String PD_USER_CENTER_SEA_ONLINE_DOMAIN ="https://global-member.publisher-a.example/passport";

	public static  String PD_USER_CENTER_VN_ONLINE_DOMAIN ="https://global-member.publisher-a.example/passport";

	public static  String PD_USER_CENTER_TW_ONLINE_DOMAIN ="https://global-member.publisher-a.example/passport";

	public static  String PD_USER_CENTER_ONLINE_DOMAIN ="https://global-member.publisher-a.example/passport";

	public static  String PD_USER_CENTER_JP_ONLINE_DOMAIN ="https://member.publisher-b.example/passport";

	public static  String PD_USER_CENTER_KR_ONLINE_DOMAIN ="https://member.publisher-b.example/passport";


	/*
	 * ActivityCenter domain
	 * */

	public static  String PD_ACTIVITY_SGP_DEBUG_DOMAIN  =   "https://sea-activitytest.publisher-a.example/activity";

	/**
	 * Only getActivityURL reads these activity bases, in debug/online pairs per area, and the SGP
	 * pair serves area th. No setter exists for them, so they change only through direct
	 * assignment.
	 */
	public static  String PD_ACTIVITY_SGP_ONLINE_DOMAIN  =   "https://sea-activity.publisher-a.example/activity";

	public static  String PD_ACTIVITY_US_DEBUG_DOMAIN  =   "https://sea-activitytest.publisher-a.example/activity";

	public static  String PD_ACTIVITY_US_ONLINE_DOMAIN  =   "https://sea-activity.publisher-a.example/activity";

	public static  String PD_ACTIVITY_SEA_DEBUG_DOMAIN  =   "https://sea-activitytest.publisher-a.example/activity";

	public static  String PD_ACTIVITY_SEA_ONLINE_DOMAIN  =   "https://sea-activity.publisher-a.example/activity";

	public static  String PD_ACTIVITY_VN_DEBUG_DOMAIN  =   "https://sea-activitytest.publisher-a.example/activity";

	public static  String PD_ACTIVITY_VN_ONLINE_DOMAIN  =   "https://sea-activity.publisher-a.example/activity";

	/**
	 * The TW pair also serves every area outside the seven codes, because getActivityURL's final
	 * branch reads these two fields.
	 */
	public static  String PD_ACTIVITY_TW_DEBUG_DOMAIN  =   "https://sea-activitytest.publisher-a.example/activity";

	public static  String PD_ACTIVITY_TW_ONLINE_DOMAIN  =   "https://sea-activity.publisher-a.example/activity";

	public static  String PD_ACTIVITY_JP_DEBUG_DOMAIN  =   "https://activitytest.publisher-b.example/activity";

	public static  String PD_ACTIVITY_JP_ONLINE_DOMAIN  =   "https://activity.publisher-b.example/activity";

	public static  String PD_ACTIVITY_KR_DEBUG_DOMAIN  =   "https://activitytest.publisher-b.example/activity";

	public static  String PD_ACTIVITY_KR_ONLINE_DOMAIN  =   "https://activity.publisher-b.example/activity";

	/*
	 * AccountCenter Login domain
	 * */

	public static  String PD_ACCOUNT_SGP_ONLINE_DOMAIN = "https://global-account.publisher-a.example/account";
	/**
	 * getAccountDomain chooses these online account bases when the debug flag is false. As in the
	 * debug group, th maps to the SGP field, as to the SEA field, and unknown areas to
	 * PD_ACCOUNT_ONLINE_DOMAIN.
	 */
	public static  String PD_ACCOUNT_US_ONLINE_DOMAIN = "https://global-account.publisher-a.example/account";
	public static  String PD_ACCOUNT_SEA_ONLINE_DOMAIN = "https://global-account.publisher-a.example/account";
	public static  String PD_ACCOUNT_VN_ONLINE_DOMAIN = "https://global-account.publisher-a.example/account";
	public static  String PD_ACCOUNT_TW_ONLINE_DOMAIN = "https://global-account.publisher-a.example/account";
	public static  String PD_ACCOUNT_ONLINE_DOMAIN = "https://global-account.publisher-a.example/account";
	public static  String PD_ACCOUNT_JP_ONLINE_DOMAIN =  "https://account.publisher-b.example/account";
	public static  String PD_ACCOUNT_KR_ONLINE_DOMAIN =  "https://account.publisher-b.example/account";

	/*
	* 支付/验证 domain
	* */

	public static  String PD_BILLING_SGP_ONLINE_DOMAIN = "https://sea-billing.publisher-a.example";
	/**
	 * getVerifyDomian reads these online billing bases. th uses PD_BILLING_SGP_ONLINE_DOMAIN,
	 * unknown areas use PD_BILLING_ONLINE_DOMAIN, and the remaining fields follow their area
	 * names.
	 */
	public static  String PD_BILLING_SEA_DOMAIN = "https://sea-billing.publisher-a.example";
	public static  String PD_BILLING_US_DOMAIN = "https://sea-billing.publisher-a.example";
	public static  String PD_BILLING_VN_DOMAIN = "https://sea-billing.publisher-a.example";
	public static  String PD_BILLING_TW_DOMAIN = "https://sea-billing.publisher-a.example";
	public static  String PD_BILLING_ONLINE_DOMAIN = "https://sea-billing.publisher-a.example";
	public static  String PD_BILLING_JP_DOMAIN = "https://billing.publisher-b.example";
	public static  String PD_BILLING_KR_DOMAIN =  "https://billing.publisher-b.example";


	/*
	 * payment plugin domain
	 * */

	public static  String PD_PAY_PLUGIN_SEA_ONLINE_DOMAIN = "https://www.publisher-a.example";
	/**
	 * Online plugin bases read by getPluginPayDomain; th, as and unknown areas all use the SEA
	 * field, as in the debug group.
	 */
	public static  String PD_PAY_PLUGIN_US_ONLINE_DOMAIN = "https://www.publisher-a.example";
	public static  String PD_PAY_PLUGIN_VN_ONLINE_DOMAIN = "https://www.publisher-a.example";
	public static  String PD_PAY_PLUGIN_TW_ONLINE_DOMAIN = "https://www.publisher-a.example";
	public static  String PD_PAY_PLUGIN_JP_ONLINE_DOMAIN = "https://www.publisher-b.example";
	public static  String PD_PAY_PLUGIN_KR_ONLINE_DOMAIN = "https://www.publisher-b.example";




	/**
	 * Replaces the account debug base for the area configured at call time. The area is read once,
	 * so if it changes later, getAccountDomain reads a different field that this call did not
	 * touch. A null debugUrl is stored as is and later becomes the text null inside concatenated
	 * URLs.
	 */
	public static void PDSetAccountDebugUrl(String debugUrl){
		// Lowercasing lets codes such as TH or Jp match the lowercase labels; a null area makes
		// toLowerCase throw NullPointerException before any field is written.
		switch (PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase()){
			// Area th writes the SGP field because every getter maps th to the SGP fields.
			case "th":
				PD_ACCOUNT_SGP_DEBUG_DOMAIN = debugUrl;
				break;
			case "kr":
				PD_ACCOUNT_KR_DEBUG_DOMAIN = debugUrl;
				break;
			case "as":
				PD_ACCOUNT_SEA_DEBUG_DOMAIN = debugUrl;
				break;
			case "jp":
				PD_ACCOUNT_JP_DEBUG_DOMAIN = debugUrl;
				break;
			case "us":
				PD_ACCOUNT_US_DEBUG_DOMAIN = debugUrl;
				break;
			case "vn":
				PD_ACCOUNT_VN_DEBUG_DOMAIN = debugUrl;
				break;
			case "tw":
				PD_ACCOUNT_TW_DEBUG_DOMAIN = debugUrl;
				break;
			// Any code outside the seven labels writes the shared fallback field that
			// getAccountDomain reads for unknown areas.
			default:
				PD_ACCOUNT_DEBUG_DOMAIN = debugUrl;
				break;
		}
	}

	/**
	 * The area dispatch matches PDSetAccountDebugUrl, except that the fallback field is written
	 * first on every call. For example, after a call under area jp, both
	 * PD_USER_CENTER_DEBUG_DOMAIN and PD_USER_CENTER_JP_DEBUG_DOMAIN hold debugUrl.
	 */
	public static void PDSetUserCenterDebugUrl(String debugUrl){
		PD_USER_CENTER_DEBUG_DOMAIN = debugUrl;
		switch (PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase()){
			case "th":
				PD_USER_CENTER_SGP_DEBUG_DOMAIN = debugUrl;
				break;
			case "kr":
				PD_USER_CENTER_KR_DEBUG_DOMAIN = debugUrl;
				break;
			case "as":
				PD_USER_CENTER_SEA_DEBUG_DOMAIN= debugUrl;
				break;
			case "jp":
				PD_USER_CENTER_JP_DEBUG_DOMAIN = debugUrl;
				break;
			case "us":
				PD_USER_CENTER_US_DEBUG_DOMAIN = debugUrl;
				break;
			case "vn":
				PD_USER_CENTER_VN_DEBUG_DOMAIN = debugUrl;
				break;
			case "tw":
				PD_USER_CENTER_TW_DEBUG_DOMAIN= debugUrl;
				break;
			// This repeats the assignment made before the switch, so for an unknown area only the
			// fallback field ends up changed.
			default:
				PD_USER_CENTER_DEBUG_DOMAIN = debugUrl;
				break;
		}
	}


	/**
	 * Overrides the billing debug base used by getVerifyDomian. The first assignment runs for
	 * every area, so the field shared by us, vn and unknown areas always receives debugUrl.
	 * Example: under area kr with value X, both PD_BILLING_DEBUG_DOMAIN and
	 * PD_BILLING_KR_DEBUG_DOMAIN become X.
	 */
	public static void PDSetBillingDebugUrl(String debugUrl){
		PD_BILLING_DEBUG_DOMAIN = debugUrl;
		switch (PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase()){
			case "th":
				PD_BILLING_SGP_DEBUG_DOMAIN = debugUrl;
				break;
			case "kr":
				PD_BILLING_KR_DEBUG_DOMAIN= debugUrl;
				break;
			case "as":
				PD_BILLING_SEA_DEBUG_DOMAIN= debugUrl;
				break;
			case "jp":
				PD_BILLING_JP_DEBUG_DOMAIN= debugUrl;
				break;
			// Areas us and vn write the shared fallback field because getVerifyDomian reads
			// PD_BILLING_DEBUG_DOMAIN for them in debug mode; this repeats the assignment above
			// the switch.
			case "us":
				PD_BILLING_DEBUG_DOMAIN= debugUrl;
				break;
			case "vn":
				PD_BILLING_DEBUG_DOMAIN= debugUrl;
				break;
			case "tw":
				PD_BILLING_TW_DEBUG_DOMAIN= debugUrl;
				break;
			default:
				PD_BILLING_DEBUG_DOMAIN= debugUrl;
				break;
		}
	}


	/**
	 * Overrides the payment-plugin debug base. The SEA field is set first on every call, so th, as
	 * and unknown areas always pick up debugUrl, while kr, jp, us, vn and tw also get their own
	 * field set.
	 */
	public static void PDSetPaymentPluginDebugUrl(String debugUrl){
		PD_PAY_PLUGIN_SEA_DEBUG_DOMAIN = debugUrl;
		switch (PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase()){
			case "th":
				PD_PAY_PLUGIN_SEA_DEBUG_DOMAIN = debugUrl;
				break;
			case "kr":
				PD_PAY_PLUGIN_KR_DEBUG_DOMAIN= debugUrl;
				break;
			case "as":
				PD_PAY_PLUGIN_SEA_DEBUG_DOMAIN= debugUrl;
				break;
			case "jp":
				PD_PAY_PLUGIN_JP_DEBUG_DOMAIN= debugUrl;
				break;
			case "us":
				PD_PAY_PLUGIN_US_DEBUG_DOMAIN= debugUrl;
				break;
			case "vn":
				PD_PAY_PLUGIN_VN_DEBUG_DOMAIN= debugUrl;
				break;
			case "tw":
				PD_PAY_PLUGIN_TW_DEBUG_DOMAIN= debugUrl;
				break;
			// Writing the SEA field again matches getPluginPayDomain's fallback branch, which
			// reads the SEA pair.
			default:
				PD_PAY_PLUGIN_SEA_DEBUG_DOMAIN= debugUrl;
				break;
		}
	}


	/**
	 * Returns the bare user-center base, with no path. The chain tests th, kr, us, jp, as, vn and
	 * tw in order, re-reading and lowercasing the area at each test, and reads the debug flag
	 * inside the matched branch, so both come from PDAppInfoUtils at the moment of the call.
	 * Example: area VN with debug false gives PD_USER_CENTER_VN_ONLINE_DOMAIN.
	 */
	public static String getUserCenterDomain(){
		return PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("th") ? ( PDAppInfoUtils.getInstance().getPDDebugFlag() ?  PD_USER_CENTER_SGP_DEBUG_DOMAIN : PD_USER_CENTER_SGP_ONLINE_DOMAIN ) :
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("kr") ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? PD_USER_CENTER_KR_DEBUG_DOMAIN : PD_USER_CENTER_KR_ONLINE_DOMAIN) :
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("us") ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? PD_USER_CENTER_US_DEBUG_DOMAIN : PD_USER_CENTER_US_ONLINE_DOMAIN) :
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("jp") ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? PD_USER_CENTER_JP_DEBUG_DOMAIN : PD_USER_CENTER_JP_ONLINE_DOMAIN) :
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("as") ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? PD_USER_CENTER_SEA_DEBUG_DOMAIN : PD_USER_CENTER_SEA_ONLINE_DOMAIN) :
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("vn") ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? PD_USER_CENTER_VN_DEBUG_DOMAIN : PD_USER_CENTER_VN_ONLINE_DOMAIN) :
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("tw") ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? PD_USER_CENTER_TW_DEBUG_DOMAIN : PD_USER_CENTER_TW_ONLINE_DOMAIN) :
				PDAppInfoUtils.getInstance().getPDDebugFlag() ? PD_USER_CENTER_DEBUG_DOMAIN : PD_USER_CENTER_ONLINE_DOMAIN ;
	}

	/**
	 * Both arms of every debug test hold the same literal, so the debug flag never changes the
	 * result. Only area tw yields a different key; every other code, known or not (vn included,
	 * through the final branch), yields the same one.
	 */
	public static String getprofilekey(){

		return PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("th") ? ( PDAppInfoUtils.getInstance().getPDDebugFlag() ?  "profile.obvanix" : "profile.obvanix" ) :
				           PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("kr") ? ( PDAppInfoUtils.getInstance().getPDDebugFlag() ? "profile.obvanix" : "profile.obvanix" ) :
						   PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("us") ? (PDAppInfoUtils.getInstance().getPDDebugFlag()  ? "profile.obvanix" : "profile.obvanix" ) :
						   PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("jp") ? ( PDAppInfoUtils.getInstance().getPDDebugFlag() ? "profile.obvanix" : "profile.obvanix" ) :
						   PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("as") ? ( PDAppInfoUtils.getInstance().getPDDebugFlag() ? "profile.obvanix" : "profile.obvanix" ) :
						   PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("tw")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag()  ? "profile.game-beans" : "profile.game-beans") :
						   PDAppInfoUtils.getInstance().getPDDebugFlag()  ? "profile.obvanix" : "profile.obvanix" ;

	}

	/**
	 * Joins the area base and endpoint with one slash, so an endpoint that already starts with a
	 * slash yields a double slash, and a null endpoint appends the text null. Example: area kr,
	 * debug true, endpoint list gives PD_ACTIVITY_KR_DEBUG_DOMAIN followed by /list.
	 */
	public static String getActivityURL(String endpoint){

		return PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("th") ?     (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_ACTIVITY_SGP_DEBUG_DOMAIN + "/" + endpoint) :  PD_ACTIVITY_SGP_ONLINE_DOMAIN + "/" + endpoint):
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("kr") ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_ACTIVITY_KR_DEBUG_DOMAIN + "/" + endpoint) :  PD_ACTIVITY_KR_ONLINE_DOMAIN  + "/" + endpoint):
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("us")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_ACTIVITY_US_DEBUG_DOMAIN  + "/" + endpoint) :  PD_ACTIVITY_US_ONLINE_DOMAIN    + "/" + endpoint):
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("jp")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_ACTIVITY_JP_DEBUG_DOMAIN  + "/" + endpoint) :  PD_ACTIVITY_JP_ONLINE_DOMAIN    + "/" + endpoint):
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("as")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_ACTIVITY_SEA_DEBUG_DOMAIN + "/" + endpoint) :  PD_ACTIVITY_SEA_ONLINE_DOMAIN  + "/" + endpoint):
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("vn")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_ACTIVITY_VN_DEBUG_DOMAIN  + "/" + endpoint) :  PD_ACTIVITY_VN_ONLINE_DOMAIN    + "/" + endpoint):
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("tw")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_ACTIVITY_TW_DEBUG_DOMAIN  + "/" + endpoint) :  PD_ACTIVITY_TW_ONLINE_DOMAIN    + "/" + endpoint):
				PDAppInfoUtils.getInstance().getPDDebugFlag()  ? (PD_ACTIVITY_TW_DEBUG_DOMAIN  + "/" + endpoint) : PD_ACTIVITY_TW_ONLINE_DOMAIN   + "/" + endpoint;
	}

	/**
	 * Returns a web base with no path, taken from literal strings rather than the pay-plugin
	 * fields, so PDSetPaymentPluginDebugUrl does not affect it even though the initial values
	 * coincide.
	 */
	public static String getBaseUserWebUrl(){
		String baseUrl;
		// The area is read and lowercased once here; the later toLowerCase calls do not change it
		// further, but the debug flag is still read separately in each branch.
		String area = PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase();

		// Areas kr and jp take the second host family; th, us, as, vn, tw and any unknown area
		// take the first, in both modes.
		if (area.toLowerCase().equals("th")) {
			if (PDAppInfoUtils.getInstance().getPDDebugFlag()) {
				baseUrl = "https://qa-www.publisher-a.example";
			} else {
				baseUrl = "https://www.publisher-a.example";
			}
		} else if (area.toLowerCase().equals("kr")) {
			if (PDAppInfoUtils.getInstance().getPDDebugFlag()) {
				baseUrl = "https://qa-www.publisher-b.example";
			} else {
				baseUrl = "https://www.publisher-b.example";
			}
		} else if (area.toLowerCase().equals("us")) {
			if (PDAppInfoUtils.getInstance().getPDDebugFlag()) {
				baseUrl = "https://qa-www.publisher-a.example";
			} else {
				baseUrl = "https://www.publisher-a.example";
			}
		} else if (area.toLowerCase().equals("as")) {
			if (PDAppInfoUtils.getInstance().getPDDebugFlag()) {
				baseUrl = "https://qa-www.publisher-a.example";
			} else {
				baseUrl = "https://www.publisher-a.example";
			}
		} else if (area.toLowerCase().equals("jp")) {
			if (PDAppInfoUtils.getInstance().getPDDebugFlag()) {
				baseUrl = "https://qa-www.publisher-b.example";
			} else {
				baseUrl = "https://www.publisher-b.example";
			}
		} else if (area.toLowerCase().equals("vn")) {
			if (PDAppInfoUtils.getInstance().getPDDebugFlag()) {
				baseUrl = "https://qa-www.publisher-a.example";
			} else {
				baseUrl = "https://www.publisher-a.example";
			}
		} else if (area.toLowerCase().equals("tw")) {
			if (PDAppInfoUtils.getInstance().getPDDebugFlag()) {
				baseUrl = "https://qa-www.publisher-a.example";
			} else {
				baseUrl = "https://www.publisher-a.example";
			}
		} else {
			if (PDAppInfoUtils.getInstance().getPDDebugFlag()) {
				baseUrl = "https://qa-www.publisher-a.example";
			} else {
				baseUrl = "https://www.publisher-a.example";
			}
		}

		// Every branch assigns baseUrl, which is what lets Java's definite-assignment rule accept
		// this return without an initial value; any new area branch must assign it too.
		return baseUrl ;
	}

	/**
	 * Selects the base by area and debug flag as the no-argument overload does, then appends a
	 * slash and endpoint; unknown areas use PD_USER_CENTER_DEBUG_DOMAIN or
	 * PD_USER_CENTER_ONLINE_DOMAIN. Example: area jp, debug false, endpoint login gives
	 * PD_USER_CENTER_JP_ONLINE_DOMAIN followed by /login.
	 */
	public static String getUserCenterDomain(String endpoint){

		return PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("th") ?     (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_USER_CENTER_SGP_DEBUG_DOMAIN + "/" + endpoint) :  PD_USER_CENTER_SGP_ONLINE_DOMAIN + "/" + endpoint):
							PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("kr") ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_USER_CENTER_KR_DEBUG_DOMAIN + "/" + endpoint) :  PD_USER_CENTER_KR_ONLINE_DOMAIN  + "/" + endpoint):
							PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("us")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_USER_CENTER_US_DEBUG_DOMAIN  + "/" + endpoint) :  PD_USER_CENTER_US_ONLINE_DOMAIN    + "/" + endpoint):
							PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("jp")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_USER_CENTER_JP_DEBUG_DOMAIN  + "/" + endpoint) :  PD_USER_CENTER_JP_ONLINE_DOMAIN    + "/" + endpoint):
							PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("as")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_USER_CENTER_SEA_DEBUG_DOMAIN + "/" + endpoint) :  PD_USER_CENTER_SEA_ONLINE_DOMAIN  + "/" + endpoint):
							PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("vn")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_USER_CENTER_VN_DEBUG_DOMAIN  + "/" + endpoint) :  PD_USER_CENTER_VN_ONLINE_DOMAIN    + "/" + endpoint):
							PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("tw")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_USER_CENTER_TW_DEBUG_DOMAIN  + "/" + endpoint) :  PD_USER_CENTER_TW_ONLINE_DOMAIN    + "/" + endpoint):
							PDAppInfoUtils.getInstance().getPDDebugFlag()  ? (PD_USER_CENTER_DEBUG_DOMAIN  + "/" + endpoint) : PD_USER_CENTER_ONLINE_DOMAIN   + "/" + endpoint;
	}

	/**
	 * In debug mode this reads the fields PDSetAccountDebugUrl writes, with th on the SGP pair, as
	 * on the SEA pair, and unknown areas on PD_ACCOUNT_DEBUG_DOMAIN or PD_ACCOUNT_ONLINE_DOMAIN.
	 * Example: area TH, debug true, endpoint token gives PD_ACCOUNT_SGP_DEBUG_DOMAIN followed by
	 * /token.
	 */
	public static String getAccountDomain(String endpoint){
		return PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("th") ?     (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_ACCOUNT_SGP_DEBUG_DOMAIN + "/" + endpoint) :  PD_ACCOUNT_SGP_ONLINE_DOMAIN + "/" + endpoint):
													PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("kr") ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_ACCOUNT_KR_DEBUG_DOMAIN + "/" + endpoint) :  PD_ACCOUNT_KR_ONLINE_DOMAIN  + "/" + endpoint):
													PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("us")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_ACCOUNT_US_DEBUG_DOMAIN  + "/" + endpoint) :  PD_ACCOUNT_US_ONLINE_DOMAIN    + "/" + endpoint):
													PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("jp")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_ACCOUNT_JP_DEBUG_DOMAIN  + "/" + endpoint) :  PD_ACCOUNT_JP_ONLINE_DOMAIN    + "/" + endpoint):
													PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("as")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_ACCOUNT_SEA_DEBUG_DOMAIN + "/" + endpoint) :  PD_ACCOUNT_SEA_ONLINE_DOMAIN  + "/" + endpoint):
													PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("vn")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_ACCOUNT_VN_DEBUG_DOMAIN  + "/" + endpoint) :  PD_ACCOUNT_VN_ONLINE_DOMAIN    + "/" + endpoint):
													PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("tw")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_ACCOUNT_TW_DEBUG_DOMAIN  + "/" + endpoint) :  PD_ACCOUNT_TW_ONLINE_DOMAIN    + "/" + endpoint):
													PDAppInfoUtils.getInstance().getPDDebugFlag()  ? (PD_ACCOUNT_DEBUG_DOMAIN  + "/" + endpoint) : PD_ACCOUNT_ONLINE_DOMAIN   + "/" + endpoint;
	}

	/**
	 * Builds base, then /sdk-service/, appid, a slash and endpoint. In debug mode us, vn and
	 * unknown areas share PD_BILLING_DEBUG_DOMAIN, while online, us and vn each have their own
	 * field. Example: area vn, debug false, appid 100, endpoint verify gives PD_BILLING_VN_DOMAIN
	 * followed by /sdk-service/100/verify; with debug true the base becomes
	 * PD_BILLING_DEBUG_DOMAIN. Values are inserted unencoded, so a slash inside appid or endpoint
	 * adds path segments.
	 */
	public static String getVerifyDomian(String appid, String endpoint)
	{
		return PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("th") ?     (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_BILLING_SGP_DEBUG_DOMAIN + "/sdk-service/" + appid + "/" + endpoint) : PD_BILLING_SGP_ONLINE_DOMAIN + "/sdk-service/" + appid + "/" + endpoint):

				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("kr")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_BILLING_KR_DEBUG_DOMAIN + "/sdk-service/" + appid + "/" + endpoint)    : PD_BILLING_KR_DOMAIN + "/sdk-service/" + appid + "/" + endpoint):
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("us")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_BILLING_DEBUG_DOMAIN + "/sdk-service/" + appid + "/" + endpoint) 	  : PD_BILLING_US_DOMAIN + "/sdk-service/" + appid + "/" + endpoint):
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("jp")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_BILLING_JP_DEBUG_DOMAIN + "/sdk-service/" + appid + "/" + endpoint) 	  : PD_BILLING_JP_DOMAIN + "/sdk-service/" + appid + "/" + endpoint):
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("as")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_BILLING_SEA_DEBUG_DOMAIN + "/sdk-service/" + appid  + "/" + endpoint)   : PD_BILLING_SEA_DOMAIN + "/sdk-service/" + appid + "/" + endpoint):
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("vn")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_BILLING_DEBUG_DOMAIN + "/sdk-service/" + appid + "/" + endpoint) 	  : PD_BILLING_VN_DOMAIN + "/sdk-service/" + appid + "/" + endpoint):
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("tw")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_BILLING_TW_DEBUG_DOMAIN + "/sdk-service/" + appid + "/" + endpoint) 	  : PD_BILLING_TW_DOMAIN + "/sdk-service/" + appid + "/" + endpoint):

				PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_BILLING_DEBUG_DOMAIN + "/sdk-service/" + appid + "/" + endpoint) 	  : PD_BILLING_ONLINE_DOMAIN + "/sdk-service/" + appid + "/" + endpoint;

	}

	/**
	 * Builds base, then /payview/, appid, ecid and billno, separated by slashes; billno is the
	 * first parameter but the last path segment. Example: area us, debug false, billno 7, appid
	 * 100, ecid 3 gives PD_PAY_PLUGIN_US_ONLINE_DOMAIN followed by /payview/100/3/7. Areas th, as
	 * and unknown use the SEA pair.
	 */
	public static String getPluginPayDomain(String billno,String appid,String ecid){
		return PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("th") ?     (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_PAY_PLUGIN_SEA_DEBUG_DOMAIN + "/payview/" + appid + "/" + ecid + "/" + billno) : PD_PAY_PLUGIN_SEA_ONLINE_DOMAIN + "/payview/" + appid + "/" + ecid + "/" + billno):
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("kr")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_PAY_PLUGIN_KR_DEBUG_DOMAIN + "/payview/" + appid + "/" + ecid + "/" + billno) : PD_PAY_PLUGIN_KR_ONLINE_DOMAIN + "/payview/" + appid + "/" + ecid + "/" + billno):
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("us")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_PAY_PLUGIN_US_DEBUG_DOMAIN + "/payview/" + appid + "/" + ecid + "/" + billno) : PD_PAY_PLUGIN_US_ONLINE_DOMAIN + "/payview/" + appid + "/" + ecid + "/" + billno):
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("jp")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_PAY_PLUGIN_JP_DEBUG_DOMAIN + "/payview/" + appid + "/" + ecid + "/" + billno) : PD_PAY_PLUGIN_JP_ONLINE_DOMAIN + "/payview/" + appid + "/" + ecid + "/" + billno):
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("as")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_PAY_PLUGIN_SEA_DEBUG_DOMAIN + "/payview/" + appid + "/" + ecid + "/" + billno) : PD_PAY_PLUGIN_SEA_ONLINE_DOMAIN + "/payview/" + appid + "/" + ecid + "/" + billno):
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("vn")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_PAY_PLUGIN_VN_DEBUG_DOMAIN + "/payview/" + appid + "/" + ecid + "/" + billno) : PD_PAY_PLUGIN_VN_ONLINE_DOMAIN + "/payview/" + appid + "/" + ecid + "/" + billno):
				PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase().equals("tw")  ? (PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_PAY_PLUGIN_TW_DEBUG_DOMAIN + "/payview/" + appid + "/" + ecid + "/" + billno) : PD_PAY_PLUGIN_TW_ONLINE_DOMAIN + "/payview/" + appid + "/" + ecid + "/" + billno):

				PDAppInfoUtils.getInstance().getPDDebugFlag() ? (PD_PAY_PLUGIN_SEA_DEBUG_DOMAIN + "/payview/" + appid + "/" + ecid + "/" + billno) 	  : PD_PAY_PLUGIN_SEA_ONLINE_DOMAIN + "/payview/" + appid + "/" + ecid + "/" + billno;

	}


	/**
	 * Returns a fixed captcha page address per area and mode, built only from literals, so no
	 * setter changes it. The host choice mirrors getBaseUserWebUrl: kr and jp use the second host
	 * family, all other codes the first, and the debug flag picks the debug host within each.
	 */
	public static String getTencentCaptChaWebUrl(){
		String baseUrl;
		String area = PDAppInfoUtils.getInstance().getPDDoMainArea().toLowerCase();

		if (area.toLowerCase().equals("th")) {
			if (PDAppInfoUtils.getInstance().getPDDebugFlag()) {
				baseUrl = "https://qa-www.publisher-a.example/html/captcha/index.html";
			} else {
				baseUrl = "https://www.publisher-a.example/html/captcha/index.html";
			}
		} else if (area.toLowerCase().equals("kr")) {
			if (PDAppInfoUtils.getInstance().getPDDebugFlag()) {
				baseUrl = "https://qa-www.publisher-b.example/html/captcha/index.html";
			} else {
				baseUrl = "https://www.publisher-b.example/html/captcha/index.html";
			}
		} else if (area.toLowerCase().equals("us")) {
			if (PDAppInfoUtils.getInstance().getPDDebugFlag()) {
				baseUrl = "https://qa-www.publisher-a.example/html/captcha/index.html";
			} else {
				baseUrl = "https://www.publisher-a.example/html/captcha/index.html";
			}
		} else if (area.toLowerCase().equals("as")) {
			if (PDAppInfoUtils.getInstance().getPDDebugFlag()) {
				baseUrl = "https://qa-www.publisher-a.example/html/captcha/index.html";
			} else {
				baseUrl = "https://www.publisher-a.example/html/captcha/index.html";
			}
		} else if (area.toLowerCase().equals("jp")) {
			if (PDAppInfoUtils.getInstance().getPDDebugFlag()) {
				baseUrl = "https://qa-www.publisher-b.example/html/captcha/index.html";
			} else {
				baseUrl = "https://www.publisher-b.example/html/captcha/index.html";
			}
		} else if (area.toLowerCase().equals("vn")) {
			if (PDAppInfoUtils.getInstance().getPDDebugFlag()) {
				baseUrl = "https://qa-www.publisher-a.example/html/captcha/index.html";
			} else {
				baseUrl = "https://www.publisher-a.example/html/captcha/index.html";
			}
		} else if (area.toLowerCase().equals("tw")) {
			if (PDAppInfoUtils.getInstance().getPDDebugFlag()) {
				baseUrl = "https://qa-www.publisher-a.example/html/captcha/index.html";
			} else {
				baseUrl = "https://www.publisher-a.example/html/captcha/index.html";
			}
		} else {
			// Unknown area codes land here and get the same pages as th, us, as, vn and tw.
			if (PDAppInfoUtils.getInstance().getPDDebugFlag()) {
				baseUrl = "https://qa-www.publisher-a.example/html/captcha/index.html";
			} else {
				baseUrl = "https://www.publisher-a.example/html/captcha/index.html";
			}
		}

		// As in getBaseUserWebUrl, every branch assigns baseUrl before this return, so an added
		// branch must do the same.
		return baseUrl ;
	}



}
