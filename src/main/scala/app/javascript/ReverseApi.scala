/*
 * Builds one JavaScript reverse route for each endpoint under /api. Each route is a
 * Router.JavascriptReverseRoute that pairs a dotted name with the source of a JavaScript function.
 * That function takes the route's parameters, builds the URL, and passes an object holding the
 * HTTP method and URL to _wA. The source is built in Scala by splicing text from Play's
 * PathBindable and QueryStringBindable javascriptUnbind, and from JavascriptLitteral for defaults,
 * between fixed fragments. The members share no state and may be called in any order. Because each
 * is a def, every access builds a new route object.
 */
package app.javascript {
  import play.core.Router
  import play.api.mvc.{JavascriptLitteral, PathBindable, QueryStringBindable}

  /**
   * Has no fields. Each member's result depends only on fixed text and on the implicit binder
   * instances found for String, Int, Long and Option[String].
   */
  class ReverseApi {

  
    /**
     * The spliced javascriptUnbind text is a JavaScript function that is called at once with the
     * key "name" and the argument. The path segment after /api/assettype/ therefore comes from the
     * String PathBindable's output, not from plain concatenation of the argument.
     */
    def updateAssetType : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.updateAssetType",
      """
      function(name) {
      return _wA({method:"POST", url:"/api/assettype/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("name", name)})
      }
   """
    )
  
    /**
     * Uses the same /api/state/ + name URL as createState, updateState and deleteState. Only the
     * method differs: GET here, PUT, POST and DELETE there.
     */
    def getState : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.getState",
      """
      function(name) {
      return _wA({method:"GET", url:"/api/state/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("name", name)})
      }
   """
    )
  
    /**
     * Takes no arguments, so the generated function always requests the same fixed URL.
     */
    def getProvisioningProfiles : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.getProvisioningProfiles",
      """
      function() {
      return _wA({method:"GET", url:"/api/provision/profiles"})
      }
   """
    )
  
    /**
     * The JavaScript test sleepMs == null is loose equality, so it matches both null and an
     * omitted argument. In that case the Long literal for 1000 is placed in the list given to _qS
     * instead of a bound key/value. Otherwise the Long query binder's function renders sleepMs
     * under the key "sleepMs".
     */
    def asyncPing : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.asyncPing",
      """
      function(sleepMs) {
      return _wA({method:"GET", url:"/api/asyncPing" + _qS([(sleepMs == null ? """ + implicitly[JavascriptLitteral[Long]].to(1000L) + """ : (""" + implicitly[QueryStringBindable[Long]].javascriptUnbind + """)("sleepMs", sleepMs))])})
      }
   """
    )
  
    /**
     * The tag goes into the path and four optional query values follow, in parameter order. Their
     * defaults are page 0, size 10 and sort "DESC", with filter also defaulted. For example,
     * getLogData("t1", 2) binds page 2 under "page" with the Int binder, and size, sort and filter
     * take their literal defaults in their slots.
     */
    def getLogData : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.getLogData",
      """
      function(tag,page,size,sort,filter) {
      return _wA({method:"GET", url:"/api/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/logs" + _qS([(page == null ? """ + implicitly[JavascriptLitteral[Int]].to(0) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("page", page)), (size == null ? """ + implicitly[JavascriptLitteral[Int]].to(10) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("size", size)), (sort == null ? """ + implicitly[JavascriptLitteral[String]].to("DESC") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("sort", sort)), (filter == null ? """ + implicitly[JavascriptLitteral[String]].to("") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("filter", filter))])})
      }
   """
    )
  
    /**
     * Puts the tag directly after /api/provision/. The CookieApi version differs: it puts
     * "/provision" after the tag instead.
     */
    def provisionAsset : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.provisionAsset",
      """
      function(tag) {
      return _wA({method:"POST", url:"/api/provision/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag)})
      }
   """
    )
  
    /**
     * Sends a POST to /api/asset/{tag}/address. allocateAddress uses PUT on this same URL, so the
     * HTTP method is the only thing that tells the two apart.
     */
    def updateAddress : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.updateAddress",
      """
      function(tag) {
      return _wA({method:"POST", url:"/api/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/address"})
      }
   """
    )
  
    /**
     * The address is bound as a path segment with PathBindable, not as a query parameter.
     */
    def assetFromAddress : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.assetFromAddress",
      """
      function(address) {
      return _wA({method:"GET", url:"/api/asset/with/address/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("address", address)})
      }
   """
    )
  
    /**
     * location is an Option[String] and has no null ternary. Its value is always passed to the
     * Option binder's generated function, so any handling of a missing location happens inside
     * that function.
     */
    def getAsset : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.getAsset",
      """
      function(tag,location) {
      return _wA({method:"GET", url:"/api/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + _qS([(""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("location", location)])})
      }
   """
    )
  
    /**
     * Defaults are page 0, size 50 and sort "ASC", the same as Resources.similar, but the URL sits
     * under /api.
     */
    def similar : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.similar",
      """
      function(tag,page,size,sort) {
      return _wA({method:"GET", url:"/api/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/similar" + _qS([(page == null ? """ + implicitly[JavascriptLitteral[Int]].to(0) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("page", page)), (size == null ? """ + implicitly[JavascriptLitteral[Int]].to(50) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("size", size)), (sort == null ? """ + implicitly[JavascriptLitteral[String]].to("ASC") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("sort", sort))])})
      }
   """
    )
  
    /**
     * The pool name is bound as a path segment after /api/assets/with/addresses/in/.
     */
    def assetsFromPool : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.assetsFromPool",
      """
      function(pool) {
      return _wA({method:"GET", url:"/api/assets/with/addresses/in/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("pool", pool)})
      }
   """
    )
  
    /**
     * Uses PUT. With getAssetType (GET), updateAssetType (POST) and deleteAssetType (DELETE), it
     * shares the single URL /api/assettype/{name}.
     */
    def createAssetType : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.createAssetType",
      """
      function(name) {
      return _wA({method:"PUT", url:"/api/assettype/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("name", name)})
      }
   """
    )
  
    /**
     * Sends a GET to /api/asset/{tag}/addresses. purgeAddresses sends DELETE to the same URL.
     */
    def getForAsset : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.getForAsset",
      """
      function(tag) {
      return _wA({method:"GET", url:"/api/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/addresses"})
      }
   """
    )
  
    /**
     * all is bound as a String, not a boolean. Its default is the string literal "true", rendered
     * by JavascriptLitteral[String].
     */
    def getAddressPools : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.getAddressPools",
      """
      function(all) {
      return _wA({method:"GET", url:"/api/address/pools" + _qS([(all == null ? """ + implicitly[JavascriptLitteral[String]].to("true") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("all", all))])})
      }
   """
    )
  
    /**
     * id is an Int query value that defaults to the literal 1 when null or omitted.
     */
    def errorPing : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.errorPing",
      """
      function(id) {
      return _wA({method:"GET", url:"/api/errorPing" + _qS([(id == null ? """ + implicitly[JavascriptLitteral[Int]].to(1) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("id", id))])})
      }
   """
    )
  
    def deleteState : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.deleteState",
      """
      function(name) {
      return _wA({method:"DELETE", url:"/api/state/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("name", name)})
      }
   """
    )
  
    def getAssetType : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.getAssetType",
      """
      function(name) {
      return _wA({method:"GET", url:"/api/assettype/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("name", name)})
      }
   """
    )
  
    /**
     * Sends DELETE to the same /api/asset/{tag} URL that getAsset (GET, plus its query),
     * updateAsset (POST) and createAsset (PUT) use.
     */
    def deleteAsset : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.deleteAsset",
      """
      function(tag) {
      return _wA({method:"DELETE", url:"/api/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag)})
      }
   """
    )
  
    /**
     * Defaults are page 0, size 100, sortField "CREATED", sort "DESC" and query "*". Here
     * sortField comes before sort, whereas getAssets takes sort before sortField. Positional
     * callers must follow each function's own parameter order.
     */
    def searchLogs : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.searchLogs",
      """
      function(page,size,sortField,sort,query) {
      return _wA({method:"GET", url:"/api/assets/logs/search" + _qS([(page == null ? """ + implicitly[JavascriptLitteral[Int]].to(0) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("page", page)), (size == null ? """ + implicitly[JavascriptLitteral[Int]].to(100) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("size", size)), (sortField == null ? """ + implicitly[JavascriptLitteral[String]].to("CREATED") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("sortField", sortField)), (sort == null ? """ + implicitly[JavascriptLitteral[String]].to("DESC") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("sort", sort)), (query == null ? """ + implicitly[JavascriptLitteral[String]].to("*") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("query", query))])})
      }
   """
    )
  
    /**
     * Has the same optional parameters as getLogData but no tag path segment. size defaults to 100
     * instead of 10.
     */
    def getAllLogData : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.getAllLogData",
      """
      function(page,size,sort,filter) {
      return _wA({method:"GET", url:"/api/assets/logs" + _qS([(page == null ? """ + implicitly[JavascriptLitteral[Int]].to(0) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("page", page)), (size == null ? """ + implicitly[JavascriptLitteral[Int]].to(100) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("size", size)), (sort == null ? """ + implicitly[JavascriptLitteral[String]].to("DESC") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("sort", sort)), (filter == null ? """ + implicitly[JavascriptLitteral[String]].to("") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("filter", filter))])})
      }
   """
    )
  
    def timestamp : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.timestamp",
      """
      function() {
      return _wA({method:"GET", url:"/api/timestamp"})
      }
   """
    )
  
    /**
     * Defaults are page 0, size 10, sort "DESC", sortField "TAG" and details "true". details is
     * passed as a String, not a boolean.
     */
    def getAssets : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.getAssets",
      """
      function(page,size,sort,sortField,details) {
      return _wA({method:"GET", url:"/api/assets" + _qS([(page == null ? """ + implicitly[JavascriptLitteral[Int]].to(0) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("page", page)), (size == null ? """ + implicitly[JavascriptLitteral[Int]].to(10) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("size", size)), (sort == null ? """ + implicitly[JavascriptLitteral[String]].to("DESC") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("sort", sort)), (sortField == null ? """ + implicitly[JavascriptLitteral[String]].to("TAG") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("sortField", sortField)), (details == null ? """ + implicitly[JavascriptLitteral[String]].to("true") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("details", details))])})
      }
   """
    )
  
    def createState : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.createState",
      """
      function(name) {
      return _wA({method:"PUT", url:"/api/state/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("name", name)})
      }
   """
    )
  
    def createAsset : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.createAsset",
      """
      function(tag) {
      return _wA({method:"PUT", url:"/api/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag)})
      }
   """
    )
  
    /**
     * Sends a POST to the /status sub-path of the tagged asset, built the same way as the /ipmi,
     * /power and /address routes.
     */
    def updateAssetStatus : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.updateAssetStatus",
      """
      function(tag) {
      return _wA({method:"POST", url:"/api/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/status"})
      }
   """
    )
  
    def updateIpmi : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.updateIpmi",
      """
      function(tag) {
      return _wA({method:"POST", url:"/api/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/ipmi"})
      }
   """
    )
  
    /**
     * Sends a POST to /api/asset/{tag}/power. powerStatus sends GET to the same URL.
     */
    def powerManagement : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.powerManagement",
      """
      function(tag) {
      return _wA({method:"POST", url:"/api/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/power"})
      }
   """
    )
  
    def updateState : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.updateState",
      """
      function(name) {
      return _wA({method:"POST", url:"/api/state/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("name", name)})
      }
   """
    )
  
    def powerStatus : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.powerStatus",
      """
      function(tag) {
      return _wA({method:"GET", url:"/api/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/power"})
      }
   """
    )
  
    def updateAsset : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.updateAsset",
      """
      function(tag) {
      return _wA({method:"POST", url:"/api/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag)})
      }
   """
    )
  
    /**
     * Uses GET, not POST, with the tag as the last path segment under /api/admin/solr/asset/.
     */
    def reindexAsset : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.reindexAsset",
      """
      function(tag) {
      return _wA({method:"GET", url:"/api/admin/solr/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag)})
      }
   """
    )
  
    /**
     * waitForCompletion is a String query value with the default literal "true".
     */
    def repopulateSolr : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.repopulateSolr",
      """
      function(waitForCompletion) {
      return _wA({method:"GET", url:"/api/admin/solr" + _qS([(waitForCompletion == null ? """ + implicitly[JavascriptLitteral[String]].to("true") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("waitForCompletion", waitForCompletion))])})
      }
   """
    )
  
    def purgeAddresses : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.purgeAddresses",
      """
      function(tag) {
      return _wA({method:"DELETE", url:"/api/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/addresses"})
      }
   """
    )
  
    /**
     * Binds two path segments separately, each with its own key. For example, with tag "t1" and
     * attribute "a", the URL is "/api/asset/" + bound("tag","t1") + "/attribute/" +
     * bound("attribute","a").
     */
    def deleteAssetAttribute : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.deleteAssetAttribute",
      """
      function(tag,attribute) {
      return _wA({method:"DELETE", url:"/api/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/attribute/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("attribute", attribute)})
      }
   """
    )
  
    def ping : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.ping",
      """
      function() {
      return _wA({method:"GET", url:"/api/ping"})
      }
   """
    )
  
    def getTags : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.getTags",
      """
      function() {
      return _wA({method:"GET", url:"/api/tags"})
      }
   """
    )
  
    def deleteAssetType : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.deleteAssetType",
      """
      function(name) {
      return _wA({method:"DELETE", url:"/api/assettype/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("name", name)})
      }
   """
    )
  
    /**
     * Uses PUT. CookieApi.submitLogData sends POST to its own /asset/{tag}/log URL.
     */
    def submitLogData : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.submitLogData",
      """
      function(tag) {
      return _wA({method:"PUT", url:"/api/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/log"})
      }
   """
    )
  
    def allocateAddress : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.allocateAddress",
      """
      function(tag) {
      return _wA({method:"PUT", url:"/api/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/address"})
      }
   """
    )
  
    /**
     * Uses the singular /api/tag/{tag} path. getTags uses /api/tags with no argument.
     */
    def getTagValues : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.getTagValues",
      """
      function(tag) {
      return _wA({method:"GET", url:"/api/tag/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag)})
      }
   """
    )
  
    def getAssetTypes : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.getAssetTypes",
      """
      function() {
      return _wA({method:"GET", url:"/api/assettypes"})
      }
   """
    )
  
    def getStates : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Api.getStates",
      """
      function() {
      return _wA({method:"GET", url:"/api/states"})
      }
   """
    )
  
  }


}
