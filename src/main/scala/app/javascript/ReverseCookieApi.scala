/*
 * Builds JavaScript reverse routes for endpoints at the root path, such as /asset/{tag}/... and
 * /assets/logs, under names starting with app.CookieApi. Each def returns a new
 * Router.JavascriptReverseRoute. Its function builds the URL from a tag path segment or from
 * defaulted query values, then passes the method and URL to _wA. No state is shared between
 * members, so they can be called in any order.
 */
package app.javascript {
  import play.core.Router
  import play.api.mvc.{JavascriptLitteral, PathBindable, QueryStringBindable}

  /**
   * Holds no fields. Most members bind only the tag through the String PathBindable and append a
   * fixed sub-path.
   */
  class ReverseCookieApi {

  
    /**
     * Uses the same defaults as the /api version: page 0, size 10 and sort "DESC", with filter
     * also defaulted. A null or omitted argument puts its JavaScript literal in its slot of the
     * list given to _qS.
     */
    def getLogData : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.CookieApi.getLogData",
      """
      function(tag,page,size,sort,filter) {
      return _wA({method:"GET", url:"/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/logs" + _qS([(page == null ? """ + implicitly[JavascriptLitteral[Int]].to(0) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("page", page)), (size == null ? """ + implicitly[JavascriptLitteral[Int]].to(10) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("size", size)), (sort == null ? """ + implicitly[JavascriptLitteral[String]].to("DESC") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("sort", sort)), (filter == null ? """ + implicitly[JavascriptLitteral[String]].to("") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("filter", filter))])})
      }
   """
    )
  
    /**
     * Puts "/provision" after the tag. Api.provisionAsset instead puts the tag after
     * /api/provision/.
     */
    def provisionAsset : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.CookieApi.provisionAsset",
      """
      function(tag) {
      return _wA({method:"POST", url:"/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/provision"})
      }
   """
    )
  
    /**
     * Deletes through a POST to /asset/{tag}/delete, not through an HTTP DELETE.
     */
    def realDeleteAsset : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.CookieApi.realDeleteAsset",
      """
      function(tag) {
      return _wA({method:"POST", url:"/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/delete"})
      }
   """
    )
  
    /**
     * Takes only the tag. Unlike Api.getAsset, it has no location query value.
     */
    def getAsset : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.CookieApi.getAsset",
      """
      function(tag) {
      return _wA({method:"GET", url:"/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag)})
      }
   """
    )
  
    def cancelAsset : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.CookieApi.cancelAsset",
      """
      function(tag) {
      return _wA({method:"POST", url:"/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/cancel"})
      }
   """
    )
  
    /**
     * Has no path segment. size defaults to 100, while page, sort and filter use the same defaults
     * as getLogData.
     */
    def getAllLogData : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.CookieApi.getAllLogData",
      """
      function(page,size,sort,filter) {
      return _wA({method:"GET", url:"/assets/logs" + _qS([(page == null ? """ + implicitly[JavascriptLitteral[Int]].to(0) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("page", page)), (size == null ? """ + implicitly[JavascriptLitteral[Int]].to(100) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("size", size)), (sort == null ? """ + implicitly[JavascriptLitteral[String]].to("DESC") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("sort", sort)), (filter == null ? """ + implicitly[JavascriptLitteral[String]].to("") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("filter", filter))])})
      }
   """
    )
  
    /**
     * Sends a POST to /asset/{tag}/power. powerStatus sends GET to the same URL.
     */
    def powerManagement : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.CookieApi.powerManagement",
      """
      function(tag) {
      return _wA({method:"POST", url:"/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/power"})
      }
   """
    )
  
    def powerStatus : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.CookieApi.powerStatus",
      """
      function(tag) {
      return _wA({method:"GET", url:"/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/power"})
      }
   """
    )
  
    /**
     * Sends a POST to the /maintenance sub-path of the tagged asset.
     */
    def updateAssetForMaintenance : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.CookieApi.updateAssetForMaintenance",
      """
      function(tag) {
      return _wA({method:"POST", url:"/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/maintenance"})
      }
   """
    )
  
    def submitLogData : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.CookieApi.submitLogData",
      """
      function(tag) {
      return _wA({method:"POST", url:"/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/log"})
      }
   """
    )
  
  }


}
