/*
 * Builds reverse handler references for the app.Api controller. Each method takes the same
 * arguments as its app.Api counterpart, calls it to get the action, and wraps that action in a
 * play.api.mvc.HandlerRef with a HandlerDef. The HandlerDef records the method name, its parameter
 * classes in order, the HTTP verb and the route path, where a segment such as $tag<[^/]+> captures
 * one or more characters other than a slash. The class keeps no state, so the methods can be
 * called in any order, and each call builds a new HandlerRef.
 */
import play.core.Router.HandlerDef

package app.ref {

  /**
   * Nothing in this class checks the strings and class lists against app.Api. Renaming a method or
   * reordering its parameters there needs the same change here.
   */
  class ReverseApi {
    

    /**
     * The HandlerRef type parameter must match the action type that app.Api returns, so changing
     * an action's class there means changing it here.
     */
    def updateAssetType(name:String): play.api.mvc.HandlerRef[controllers.actions.assettype.UpdateAction] = new play.api.mvc.HandlerRef(
      app.Api.updateAssetType(name), HandlerDef(getClass.getClassLoader, "", "app.Api", "updateAssetType", Seq(classOf[String]), "POST", "", "/api/assettype/$name<[^/]+>")
    )
                      

    /**
     * The path /api/state/$name<[^/]+> is also used by createState (PUT), updateState (POST) and
     * deleteState (DELETE), so here only the GET verb tells them apart. A request for
     * /api/state/a/b does not fit, because [^/]+ stops at a slash.
     */
    def getState(name:String): play.api.mvc.HandlerRef[controllers.actions.state.GetAction] = new play.api.mvc.HandlerRef(
      app.Api.getState(name), HandlerDef(getClass.getClassLoader, "", "app.Api", "getState", Seq(classOf[String]), "GET", "", "/api/state/$name<[^/]+>")
    )
                      

    /**
     * With no parameters, the class list is an empty Seq. This path and provisionAsset's
     * /api/provision/$tag share a prefix but use different verbs.
     */
    def getProvisioningProfiles(): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.getProvisioningProfiles(), HandlerDef(getClass.getClassLoader, "", "app.Api", "getProvisioningProfiles", Seq(), "GET", "", "/api/provision/profiles")
    )
                      

    /**
     * classOf[Long] is the primitive long class, matching sleepMs: Long.
     */
    def asyncPing(sleepMs:Long): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.asyncPing(sleepMs), HandlerDef(getClass.getClassLoader, "", "app.Api", "asyncPing", Seq(classOf[Long]), "GET", "", "/api/asyncPing")
    )
                      

    /**
     * This has the same signature as ReverseCookieApi.getLogData, but the HandlerDef names app.Api
     * instead.
     */
    def getLogData(tag:String, page:Int, size:Int, sort:String, filter:String): play.api.mvc.HandlerRef[controllers.actions.logs.FindAction] = new play.api.mvc.HandlerRef(
      app.Api.getLogData(tag, page, size, sort, filter), HandlerDef(getClass.getClassLoader, "", "app.Api", "getLogData", Seq(classOf[String], classOf[Int], classOf[Int], classOf[String], classOf[String]), "GET", "", "/api/asset/$tag<[^/]+>/logs")
    )
                      

    /**
     * POST, under the same /api/provision prefix as getProvisioningProfiles. That method has a
     * fixed final segment, while this one captures it as tag.
     */
    def provisionAsset(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.ProvisionAction] = new play.api.mvc.HandlerRef(
      app.Api.provisionAsset(tag), HandlerDef(getClass.getClassLoader, "", "app.Api", "provisionAsset", Seq(classOf[String]), "POST", "", "/api/provision/$tag<[^/]+>")
    )
                      

    /**
     * Shares /api/asset/$tag<[^/]+>/address with allocateAddress, which uses PUT. The result is
     * ipaddress.UpdateAction, a different class from the assettype and state UpdateAction types in
     * this file.
     */
    def updateAddress(tag:String): play.api.mvc.HandlerRef[controllers.actions.ipaddress.UpdateAction] = new play.api.mvc.HandlerRef(
      app.Api.updateAddress(tag), HandlerDef(getClass.getClassLoader, "", "app.Api", "updateAddress", Seq(classOf[String]), "POST", "", "/api/asset/$tag<[^/]+>/address")
    )
                      

    def assetFromAddress(address:String): play.api.mvc.HandlerRef[controllers.actions.ipaddress.FindAssetAction] = new play.api.mvc.HandlerRef(
      app.Api.assetFromAddress(address), HandlerDef(getClass.getClassLoader, "", "app.Api", "assetFromAddress", Seq(classOf[String]), "GET", "", "/api/asset/with/address/$address<[^/]+>")
    )
                      

    /**
     * classOf[Option[String]] erases to Option, so the recorded type does not say that location
     * holds a String. location may be None.
     */
    def getAsset(tag:String, location:Option[String]): play.api.mvc.HandlerRef[controllers.actions.asset.GetAction] = new play.api.mvc.HandlerRef(
      app.Api.getAsset(tag, location), HandlerDef(getClass.getClassLoader, "", "app.Api", "getAsset", Seq(classOf[String], classOf[Option[String]]), "GET", "", "/api/asset/$tag<[^/]+>")
    )
                      

    /**
     * page and size are Scala Int, so classOf[Int] records the primitive int class. The list holds
     * four entries in the same order as the parameters.
     */
    def similar(tag:String, page:Int, size:Int, sort:String): play.api.mvc.HandlerRef[controllers.actions.asset.FindSimilarAction] = new play.api.mvc.HandlerRef(
      app.Api.similar(tag, page, size, sort), HandlerDef(getClass.getClassLoader, "", "app.Api", "similar", Seq(classOf[String], classOf[Int], classOf[Int], classOf[String]), "GET", "", "/api/asset/$tag<[^/]+>/similar")
    )
                      

    /**
     * The path is plural, /api/assets/with/addresses/in/$pool. assetFromAddress uses the singular
     * /api/asset/with/address, so the two cannot collide.
     */
    def assetsFromPool(pool:String): play.api.mvc.HandlerRef[controllers.actions.ipaddress.FindAssetsByPoolAction] = new play.api.mvc.HandlerRef(
      app.Api.assetsFromPool(pool), HandlerDef(getClass.getClassLoader, "", "app.Api", "assetsFromPool", Seq(classOf[String]), "GET", "", "/api/assets/with/addresses/in/$pool<[^/]+>")
    )
                      

    /**
     * PUT on /api/assettype/$name<[^/]+>. updateAssetType (POST), getAssetType (GET) and
     * deleteAssetType (DELETE) use the same path.
     */
    def createAssetType(name:String): play.api.mvc.HandlerRef[controllers.actions.assettype.CreateAction] = new play.api.mvc.HandlerRef(
      app.Api.createAssetType(name), HandlerDef(getClass.getClassLoader, "", "app.Api", "createAssetType", Seq(classOf[String]), "PUT", "", "/api/assettype/$name<[^/]+>")
    )
                      

    /**
     * GET on /api/asset/$tag<[^/]+>/addresses. purgeAddresses uses DELETE on the same path.
     */
    def getForAsset(tag:String): play.api.mvc.HandlerRef[controllers.actions.ipaddress.FindByAssetAction] = new play.api.mvc.HandlerRef(
      app.Api.getForAsset(tag), HandlerDef(getClass.getClassLoader, "", "app.Api", "getForAsset", Seq(classOf[String]), "GET", "", "/api/asset/$tag<[^/]+>/addresses")
    )
                      

    /**
     * all is taken as a String, not a Boolean, and is recorded with classOf[String].
     */
    def getAddressPools(all:String): play.api.mvc.HandlerRef[controllers.actions.ipaddress.GetPoolsAction] = new play.api.mvc.HandlerRef(
      app.Api.getAddressPools(all), HandlerDef(getClass.getClassLoader, "", "app.Api", "getAddressPools", Seq(classOf[String]), "GET", "", "/api/address/pools")
    )
                      

    /**
     * id is recorded as classOf[Int], but the path /api/errorPing has no $id segment, so the path
     * does not carry it.
     */
    def errorPing(id:Int): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.errorPing(id), HandlerDef(getClass.getClassLoader, "", "app.Api", "errorPing", Seq(classOf[Int]), "GET", "", "/api/errorPing")
    )
                      

    /**
     * DELETE shares its path with the other three state methods that take a name.
     */
    def deleteState(name:String): play.api.mvc.HandlerRef[controllers.actions.state.DeleteAction] = new play.api.mvc.HandlerRef(
      app.Api.deleteState(name), HandlerDef(getClass.getClassLoader, "", "app.Api", "deleteState", Seq(classOf[String]), "DELETE", "", "/api/state/$name<[^/]+>")
    )
                      

    /**
     * GET on the asset type path. getAssetTypes uses the separate plural path /api/assettypes and
     * returns the same GetAction type.
     */
    def getAssetType(name:String): play.api.mvc.HandlerRef[controllers.actions.assettype.GetAction] = new play.api.mvc.HandlerRef(
      app.Api.getAssetType(name), HandlerDef(getClass.getClassLoader, "", "app.Api", "getAssetType", Seq(classOf[String]), "GET", "", "/api/assettype/$name<[^/]+>")
    )
                      

    /**
     * This and ReverseCookieApi.realDeleteAsset both return a DeleteAction, but they name
     * different methods in different controllers.
     */
    def deleteAsset(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.DeleteAction] = new play.api.mvc.HandlerRef(
      app.Api.deleteAsset(tag), HandlerDef(getClass.getClassLoader, "", "app.Api", "deleteAsset", Seq(classOf[String]), "DELETE", "", "/api/asset/$tag<[^/]+>")
    )
                      

    /**
     * Here sortField comes before sort, the reverse of getAssets. Both are String, so the class
     * list cannot show the swap, and a call with the two swapped still compiles.
     */
    def searchLogs(page:Int, size:Int, sortField:String, sort:String, query:String): play.api.mvc.HandlerRef[controllers.actions.logs.SolrFindAction] = new play.api.mvc.HandlerRef(
      app.Api.searchLogs(page, size, sortField, sort, query), HandlerDef(getClass.getClassLoader, "", "app.Api", "searchLogs", Seq(classOf[Int], classOf[Int], classOf[String], classOf[String], classOf[String]), "GET", "", "/api/assets/logs/search")
    )
                      

    /**
     * This is the getLogData signature without tag, and it keeps the same logs.FindAction type.
     * The fixed path /api/assets/logs has no captured segment.
     */
    def getAllLogData(page:Int, size:Int, sort:String, filter:String): play.api.mvc.HandlerRef[controllers.actions.logs.FindAction] = new play.api.mvc.HandlerRef(
      app.Api.getAllLogData(page, size, sort, filter), HandlerDef(getClass.getClassLoader, "", "app.Api", "getAllLogData", Seq(classOf[Int], classOf[Int], classOf[String], classOf[String]), "GET", "", "/api/assets/logs")
    )
                      

    /**
     * Methods with no parameters record an empty Seq.
     */
    def timestamp(): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.timestamp(), HandlerDef(getClass.getClassLoader, "", "app.Api", "timestamp", Seq(), "GET", "", "/api/timestamp")
    )
                      

    /**
     * Here sort comes before sortField. Three of the five positional arguments are String, so a
     * swapped pair still compiles.
     */
    def getAssets(page:Int, size:Int, sort:String, sortField:String, details:String): play.api.mvc.HandlerRef[controllers.actions.asset.FindAction] = new play.api.mvc.HandlerRef(
      app.Api.getAssets(page, size, sort, sortField, details), HandlerDef(getClass.getClassLoader, "", "app.Api", "getAssets", Seq(classOf[Int], classOf[Int], classOf[String], classOf[String], classOf[String]), "GET", "", "/api/assets")
    )
                      

    /**
     * PUT creates on the same path that getState, updateState and deleteState use with other
     * verbs.
     */
    def createState(name:String): play.api.mvc.HandlerRef[controllers.actions.state.CreateAction] = new play.api.mvc.HandlerRef(
      app.Api.createState(name), HandlerDef(getClass.getClassLoader, "", "app.Api", "createState", Seq(classOf[String]), "PUT", "", "/api/state/$name<[^/]+>")
    )
                      

    /**
     * PUT on /api/asset/$tag<[^/]+>. getAsset (GET), updateAsset (POST) and deleteAsset (DELETE)
     * share that path.
     */
    def createAsset(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.CreateAction] = new play.api.mvc.HandlerRef(
      app.Api.createAsset(tag), HandlerDef(getClass.getClassLoader, "", "app.Api", "createAsset", Seq(classOf[String]), "PUT", "", "/api/asset/$tag<[^/]+>")
    )
                      

    /**
     * POST on the /status sub-path of an asset, returning UpdateStatusAction rather than the plain
     * Action that updateAsset returns.
     */
    def updateAssetStatus(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.UpdateStatusAction] = new play.api.mvc.HandlerRef(
      app.Api.updateAssetStatus(tag), HandlerDef(getClass.getClassLoader, "", "app.Api", "updateAssetStatus", Seq(classOf[String]), "POST", "", "/api/asset/$tag<[^/]+>/status")
    )
                      

    /**
     * Returns a plain Action[AnyContent]. POST on the /ipmi sub-path of the tag.
     */
    def updateIpmi(tag:String): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.updateIpmi(tag), HandlerDef(getClass.getClassLoader, "", "app.Api", "updateIpmi", Seq(classOf[String]), "POST", "", "/api/asset/$tag<[^/]+>/ipmi")
    )
                      

    /**
     * POST on /api/asset/$tag<[^/]+>/power. powerStatus reads the same path with GET.
     */
    def powerManagement(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.PowerManagementAction] = new play.api.mvc.HandlerRef(
      app.Api.powerManagement(tag), HandlerDef(getClass.getClassLoader, "", "app.Api", "powerManagement", Seq(classOf[String]), "POST", "", "/api/asset/$tag<[^/]+>/power")
    )
                      

    /**
     * POST on the state path. The action class is state.UpdateAction, not the assettype or
     * ipaddress one.
     */
    def updateState(name:String): play.api.mvc.HandlerRef[controllers.actions.state.UpdateAction] = new play.api.mvc.HandlerRef(
      app.Api.updateState(name), HandlerDef(getClass.getClassLoader, "", "app.Api", "updateState", Seq(classOf[String]), "POST", "", "/api/state/$name<[^/]+>")
    )
                      

    /**
     * GET pairs with powerManagement's POST on the /power path, and the two return different
     * action classes.
     */
    def powerStatus(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.PowerStatusAction] = new play.api.mvc.HandlerRef(
      app.Api.powerStatus(tag), HandlerDef(getClass.getClassLoader, "", "app.Api", "powerStatus", Seq(classOf[String]), "GET", "", "/api/asset/$tag<[^/]+>/power")
    )
                      

    /**
     * Unlike createAsset and deleteAsset, this returns a plain Action[AnyContent], so the
     * HandlerRef type parameter is Action rather than an asset action class.
     */
    def updateAsset(tag:String): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.updateAsset(tag), HandlerDef(getClass.getClassLoader, "", "app.Api", "updateAsset", Seq(classOf[String]), "POST", "", "/api/asset/$tag<[^/]+>")
    )
                      

    /**
     * GET under /api/admin/solr/asset, one segment below repopulateSolr's /api/admin/solr. Returns
     * a plain Action.
     */
    def reindexAsset(tag:String): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.reindexAsset(tag), HandlerDef(getClass.getClassLoader, "", "app.Api", "reindexAsset", Seq(classOf[String]), "GET", "", "/api/admin/solr/asset/$tag<[^/]+>")
    )
                      

    /**
     * waitForCompletion is a String too, so its class list holds classOf[String].
     */
    def repopulateSolr(waitForCompletion:String): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.repopulateSolr(waitForCompletion), HandlerDef(getClass.getClassLoader, "", "app.Api", "repopulateSolr", Seq(classOf[String]), "GET", "", "/api/admin/solr")
    )
                      

    /**
     * DELETE on the /addresses path that getForAsset reads with GET. The action is
     * ipaddress.DeleteAction, not asset.DeleteAction.
     */
    def purgeAddresses(tag:String): play.api.mvc.HandlerRef[controllers.actions.ipaddress.DeleteAction] = new play.api.mvc.HandlerRef(
      app.Api.purgeAddresses(tag), HandlerDef(getClass.getClassLoader, "", "app.Api", "purgeAddresses", Seq(classOf[String]), "DELETE", "", "/api/asset/$tag<[^/]+>/addresses")
    )
                      

    /**
     * The two String parameters come in the order tag, attribute, and swapping them still
     * compiles.
     */
    def deleteAssetAttribute(tag:String, attribute:String): play.api.mvc.HandlerRef[controllers.actions.asset.DeleteAttributeAction] = new play.api.mvc.HandlerRef(
      app.Api.deleteAssetAttribute(tag, attribute), HandlerDef(getClass.getClassLoader, "", "app.Api", "deleteAssetAttribute", Seq(classOf[String], classOf[String]), "DELETE", "", "/api/asset/$tag<[^/]+>/attribute/$attribute<[^/]+>")
    )
                      

    /**
     * ping, errorPing, asyncPing and timestamp return a plain Action[AnyContent] rather than a
     * dedicated action class.
     */
    def ping(): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.ping(), HandlerDef(getClass.getClassLoader, "", "app.Api", "ping", Seq(), "GET", "", "/api/ping")
    )
                      

    /**
     * GET /api/tags takes nothing. getTagValues adds one segment under the singular /api/tag.
     */
    def getTags(): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.getTags(), HandlerDef(getClass.getClassLoader, "", "app.Api", "getTags", Seq(), "GET", "", "/api/tags")
    )
                      

    /**
     * DELETE completes the four verbs on /api/assettype/$name<[^/]+>.
     */
    def deleteAssetType(name:String): play.api.mvc.HandlerRef[controllers.actions.assettype.DeleteAction] = new play.api.mvc.HandlerRef(
      app.Api.deleteAssetType(name), HandlerDef(getClass.getClassLoader, "", "app.Api", "deleteAssetType", Seq(classOf[String]), "DELETE", "", "/api/assettype/$name<[^/]+>")
    )
                      

    /**
     * PUT on the singular /log sub-path. getLogData reads from the plural /logs, so the two paths
     * differ in more than the verb.
     */
    def submitLogData(tag:String): play.api.mvc.HandlerRef[controllers.actions.logs.CreateAction] = new play.api.mvc.HandlerRef(
      app.Api.submitLogData(tag), HandlerDef(getClass.getClassLoader, "", "app.Api", "submitLogData", Seq(classOf[String]), "PUT", "", "/api/asset/$tag<[^/]+>/log")
    )
                      

    /**
     * PUT on the /address sub-path that updateAddress uses with POST.
     */
    def allocateAddress(tag:String): play.api.mvc.HandlerRef[controllers.actions.ipaddress.CreateAction] = new play.api.mvc.HandlerRef(
      app.Api.allocateAddress(tag), HandlerDef(getClass.getClassLoader, "", "app.Api", "allocateAddress", Seq(classOf[String]), "PUT", "", "/api/asset/$tag<[^/]+>/address")
    )
                      

    /**
     * The parameter is named tag and captured from /api/tag/$tag<[^/]+>, so /api/tag/HOSTNAME
     * gives tag "HOSTNAME".
     */
    def getTagValues(tag:String): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.getTagValues(tag), HandlerDef(getClass.getClassLoader, "", "app.Api", "getTagValues", Seq(classOf[String]), "GET", "", "/api/tag/$tag<[^/]+>")
    )
                      

    /**
     * getAssetTypes and getAssetType(name) share the GetAction type and differ only in name and
     * class list.
     */
    def getAssetTypes(): play.api.mvc.HandlerRef[controllers.actions.assettype.GetAction] = new play.api.mvc.HandlerRef(
      app.Api.getAssetTypes(), HandlerDef(getClass.getClassLoader, "", "app.Api", "getAssetTypes", Seq(), "GET", "", "/api/assettypes")
    )
                      

    /**
     * Shares state.GetAction with getState but uses the plural path /api/states and an empty class
     * list.
     */
    def getStates(): play.api.mvc.HandlerRef[controllers.actions.state.GetAction] = new play.api.mvc.HandlerRef(
      app.Api.getStates(), HandlerDef(getClass.getClassLoader, "", "app.Api", "getStates", Seq(), "GET", "", "/api/states")
    )
                      
  }


}
