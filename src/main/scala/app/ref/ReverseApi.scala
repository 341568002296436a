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
      app.Api.updateAssetType(name), HandlerDef(this, "app.Api", "updateAssetType", Seq(classOf[String]))
    )
                      

    def getState(name:String): play.api.mvc.HandlerRef[controllers.actions.state.GetAction] = new play.api.mvc.HandlerRef(
      app.Api.getState(name), HandlerDef(this, "app.Api", "getState", Seq(classOf[String]))
    )
                      

    def getProvisioningProfiles(): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.getProvisioningProfiles(), HandlerDef(this, "app.Api", "getProvisioningProfiles", Seq())
    )
                      

    /**
     * classOf[Long] is the primitive long class, matching sleepMs: Long.
     */
    def asyncPing(sleepMs:Long): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.asyncPing(sleepMs), HandlerDef(this, "app.Api", "asyncPing", Seq(classOf[Long]))
    )
                      

    /**
     * This has the same signature as ReverseCookieApi.getLogData, but the HandlerDef names app.Api
     * instead.
     */
    def getLogData(tag:String, page:Int, size:Int, sort:String, filter:String): play.api.mvc.HandlerRef[controllers.actions.logs.FindAction] = new play.api.mvc.HandlerRef(
      app.Api.getLogData(tag, page, size, sort, filter), HandlerDef(this, "app.Api", "getLogData", Seq(classOf[String], classOf[Int], classOf[Int], classOf[String], classOf[String]))
    )
                      

    def provisionAsset(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.ProvisionAction] = new play.api.mvc.HandlerRef(
      app.Api.provisionAsset(tag), HandlerDef(this, "app.Api", "provisionAsset", Seq(classOf[String]))
    )
                      

    def updateAddress(tag:String): play.api.mvc.HandlerRef[controllers.actions.ipaddress.UpdateAction] = new play.api.mvc.HandlerRef(
      app.Api.updateAddress(tag), HandlerDef(this, "app.Api", "updateAddress", Seq(classOf[String]))
    )
                      

    def assetFromAddress(address:String): play.api.mvc.HandlerRef[controllers.actions.ipaddress.FindAssetAction] = new play.api.mvc.HandlerRef(
      app.Api.assetFromAddress(address), HandlerDef(this, "app.Api", "assetFromAddress", Seq(classOf[String]))
    )
                      

    /**
     * classOf[Option[String]] erases to Option, so the recorded type does not say that location
     * holds a String. location may be None.
     */
    def getAsset(tag:String, location:Option[String]): play.api.mvc.HandlerRef[controllers.actions.asset.GetAction] = new play.api.mvc.HandlerRef(
      app.Api.getAsset(tag, location), HandlerDef(this, "app.Api", "getAsset", Seq(classOf[String], classOf[Option[String]]))
    )
                      

    def similar(tag:String, page:Int, size:Int, sort:String): play.api.mvc.HandlerRef[controllers.actions.asset.FindSimilarAction] = new play.api.mvc.HandlerRef(
      app.Api.similar(tag, page, size, sort), HandlerDef(this, "app.Api", "similar", Seq(classOf[String], classOf[Int], classOf[Int], classOf[String]))
    )
                      

    def assetsFromPool(pool:String): play.api.mvc.HandlerRef[controllers.actions.ipaddress.FindAssetsByPoolAction] = new play.api.mvc.HandlerRef(
      app.Api.assetsFromPool(pool), HandlerDef(this, "app.Api", "assetsFromPool", Seq(classOf[String]))
    )
                      

    def createAssetType(name:String): play.api.mvc.HandlerRef[controllers.actions.assettype.CreateAction] = new play.api.mvc.HandlerRef(
      app.Api.createAssetType(name), HandlerDef(this, "app.Api", "createAssetType", Seq(classOf[String]))
    )
                      

    def getForAsset(tag:String): play.api.mvc.HandlerRef[controllers.actions.ipaddress.FindByAssetAction] = new play.api.mvc.HandlerRef(
      app.Api.getForAsset(tag), HandlerDef(this, "app.Api", "getForAsset", Seq(classOf[String]))
    )
                      

    /**
     * all is taken as a String, not a Boolean, and is recorded with classOf[String].
     */
    def getAddressPools(all:String): play.api.mvc.HandlerRef[controllers.actions.ipaddress.GetPoolsAction] = new play.api.mvc.HandlerRef(
      app.Api.getAddressPools(all), HandlerDef(this, "app.Api", "getAddressPools", Seq(classOf[String]))
    )
                      

    def errorPing(id:Int): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.errorPing(id), HandlerDef(this, "app.Api", "errorPing", Seq(classOf[Int]))
    )
                      

    def deleteState(name:String): play.api.mvc.HandlerRef[controllers.actions.state.DeleteAction] = new play.api.mvc.HandlerRef(
      app.Api.deleteState(name), HandlerDef(this, "app.Api", "deleteState", Seq(classOf[String]))
    )
                      

    def getAssetType(name:String): play.api.mvc.HandlerRef[controllers.actions.assettype.GetAction] = new play.api.mvc.HandlerRef(
      app.Api.getAssetType(name), HandlerDef(this, "app.Api", "getAssetType", Seq(classOf[String]))
    )
                      

    /**
     * This and ReverseCookieApi.realDeleteAsset both return a DeleteAction, but they name
     * different methods in different controllers.
     */
    def deleteAsset(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.DeleteAction] = new play.api.mvc.HandlerRef(
      app.Api.deleteAsset(tag), HandlerDef(this, "app.Api", "deleteAsset", Seq(classOf[String]))
    )
                      

    /**
     * Here sortField comes before sort, the reverse of getAssets. Both are String, so the class
     * list cannot show the swap, and a call with the two swapped still compiles.
     */
    def searchLogs(page:Int, size:Int, sortField:String, sort:String, query:String): play.api.mvc.HandlerRef[controllers.actions.logs.SolrFindAction] = new play.api.mvc.HandlerRef(
      app.Api.searchLogs(page, size, sortField, sort, query), HandlerDef(this, "app.Api", "searchLogs", Seq(classOf[Int], classOf[Int], classOf[String], classOf[String], classOf[String]))
    )
                      

    def getAllLogData(page:Int, size:Int, sort:String, filter:String): play.api.mvc.HandlerRef[controllers.actions.logs.FindAction] = new play.api.mvc.HandlerRef(
      app.Api.getAllLogData(page, size, sort, filter), HandlerDef(this, "app.Api", "getAllLogData", Seq(classOf[Int], classOf[Int], classOf[String], classOf[String]))
    )
                      

    /**
     * Methods with no parameters record an empty Seq.
     */
    def timestamp(): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.timestamp(), HandlerDef(this, "app.Api", "timestamp", Seq())
    )
                      

    /**
     * Here sort comes before sortField. Three of the five positional arguments are String, so a
     * swapped pair still compiles.
     */
    def getAssets(page:Int, size:Int, sort:String, sortField:String, details:String): play.api.mvc.HandlerRef[controllers.actions.asset.FindAction] = new play.api.mvc.HandlerRef(
      app.Api.getAssets(page, size, sort, sortField, details), HandlerDef(this, "app.Api", "getAssets", Seq(classOf[Int], classOf[Int], classOf[String], classOf[String], classOf[String]))
    )
                      

    def createState(name:String): play.api.mvc.HandlerRef[controllers.actions.state.CreateAction] = new play.api.mvc.HandlerRef(
      app.Api.createState(name), HandlerDef(this, "app.Api", "createState", Seq(classOf[String]))
    )
                      

    def createAsset(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.CreateAction] = new play.api.mvc.HandlerRef(
      app.Api.createAsset(tag), HandlerDef(this, "app.Api", "createAsset", Seq(classOf[String]))
    )
                      

    def updateAssetStatus(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.UpdateStatusAction] = new play.api.mvc.HandlerRef(
      app.Api.updateAssetStatus(tag), HandlerDef(this, "app.Api", "updateAssetStatus", Seq(classOf[String]))
    )
                      

    def updateIpmi(tag:String): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.updateIpmi(tag), HandlerDef(this, "app.Api", "updateIpmi", Seq(classOf[String]))
    )
                      

    def powerManagement(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.PowerManagementAction] = new play.api.mvc.HandlerRef(
      app.Api.powerManagement(tag), HandlerDef(this, "app.Api", "powerManagement", Seq(classOf[String]))
    )
                      

    def updateState(name:String): play.api.mvc.HandlerRef[controllers.actions.state.UpdateAction] = new play.api.mvc.HandlerRef(
      app.Api.updateState(name), HandlerDef(this, "app.Api", "updateState", Seq(classOf[String]))
    )
                      

    def powerStatus(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.PowerStatusAction] = new play.api.mvc.HandlerRef(
      app.Api.powerStatus(tag), HandlerDef(this, "app.Api", "powerStatus", Seq(classOf[String]))
    )
                      

    def updateAsset(tag:String): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.updateAsset(tag), HandlerDef(this, "app.Api", "updateAsset", Seq(classOf[String]))
    )
                      

    def reindexAsset(tag:String): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.reindexAsset(tag), HandlerDef(this, "app.Api", "reindexAsset", Seq(classOf[String]))
    )
                      

    /**
     * waitForCompletion is a String too, so its class list holds classOf[String].
     */
    def repopulateSolr(waitForCompletion:String): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.repopulateSolr(waitForCompletion), HandlerDef(this, "app.Api", "repopulateSolr", Seq(classOf[String]))
    )
                      

    def purgeAddresses(tag:String): play.api.mvc.HandlerRef[controllers.actions.ipaddress.DeleteAction] = new play.api.mvc.HandlerRef(
      app.Api.purgeAddresses(tag), HandlerDef(this, "app.Api", "purgeAddresses", Seq(classOf[String]))
    )
                      

    /**
     * The two String parameters come in the order tag, attribute, and swapping them still
     * compiles.
     */
    def deleteAssetAttribute(tag:String, attribute:String): play.api.mvc.HandlerRef[controllers.actions.asset.DeleteAttributeAction] = new play.api.mvc.HandlerRef(
      app.Api.deleteAssetAttribute(tag, attribute), HandlerDef(this, "app.Api", "deleteAssetAttribute", Seq(classOf[String], classOf[String]))
    )
                      

    /**
     * ping, errorPing, asyncPing and timestamp return a plain Action[AnyContent] rather than a
     * dedicated action class.
     */
    def ping(): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.ping(), HandlerDef(this, "app.Api", "ping", Seq())
    )
                      

    def getTags(): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.getTags(), HandlerDef(this, "app.Api", "getTags", Seq())
    )
                      

    def deleteAssetType(name:String): play.api.mvc.HandlerRef[controllers.actions.assettype.DeleteAction] = new play.api.mvc.HandlerRef(
      app.Api.deleteAssetType(name), HandlerDef(this, "app.Api", "deleteAssetType", Seq(classOf[String]))
    )
                      

    def submitLogData(tag:String): play.api.mvc.HandlerRef[controllers.actions.logs.CreateAction] = new play.api.mvc.HandlerRef(
      app.Api.submitLogData(tag), HandlerDef(this, "app.Api", "submitLogData", Seq(classOf[String]))
    )
                      

    def allocateAddress(tag:String): play.api.mvc.HandlerRef[controllers.actions.ipaddress.CreateAction] = new play.api.mvc.HandlerRef(
      app.Api.allocateAddress(tag), HandlerDef(this, "app.Api", "allocateAddress", Seq(classOf[String]))
    )
                      

    def getTagValues(tag:String): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Api.getTagValues(tag), HandlerDef(this, "app.Api", "getTagValues", Seq(classOf[String]))
    )
                      

    /**
     * getAssetTypes and getAssetType(name) share the GetAction type and differ only in name and
     * class list.
     */
    def getAssetTypes(): play.api.mvc.HandlerRef[controllers.actions.assettype.GetAction] = new play.api.mvc.HandlerRef(
      app.Api.getAssetTypes(), HandlerDef(this, "app.Api", "getAssetTypes", Seq())
    )
                      

    def getStates(): play.api.mvc.HandlerRef[controllers.actions.state.GetAction] = new play.api.mvc.HandlerRef(
      app.Api.getStates(), HandlerDef(this, "app.Api", "getStates", Seq())
    )
                      
  }


}
