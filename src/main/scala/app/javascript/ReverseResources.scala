/*
 * Builds JavaScript reverse routes for the resource pages, named under app.Resources. Each def
 * returns a new Router.JavascriptReverseRoute whose function combines path segments and defaulted
 * query values, then passes the method and URL to _wA. No state is shared between members.
 */
package app.javascript {
  import play.core.Router
  import play.api.mvc.{JavascriptLitteral, PathBindable, QueryStringBindable}

  class ReverseResources {

  
    /**
     * id is bound with the Long PathBindable, not the String one. stage is an Int query value that
     * defaults to the literal 1 when null or omitted.
     */
    def intake : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Resources.intake",
      """
      function(id,stage) {
      return _wA({method:"GET", url:"/resource/" + (""" + implicitly[PathBindable[Long]].javascriptUnbind + """)("id", id) + _qS([(stage == null ? """ + implicitly[JavascriptLitteral[Int]].to(1) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("stage", stage))])})
      }
   """
    )
  
    /**
     * Sends a GET to /asset/create/{assetType}. createAsset sends POST to the same URL, so the
     * method decides which route is used.
     */
    def displayCreateForm : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Resources.displayCreateForm",
      """
      function(assetType) {
      return _wA({method:"GET", url:"/asset/create/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("assetType", assetType)})
      }
   """
    )
  
    /**
     * Defaults are page 0, size 50, sort "ASC", operation "and" and sortField "TAG". In the _qS
     * list, each null or omitted argument is replaced by its literal, in parameter order.
     */
    def find : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Resources.find",
      """
      function(page,size,sort,operation,sortField) {
      return _wA({method:"GET", url:"/resources" + _qS([(page == null ? """ + implicitly[JavascriptLitteral[Int]].to(0) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("page", page)), (size == null ? """ + implicitly[JavascriptLitteral[Int]].to(50) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("size", size)), (sort == null ? """ + implicitly[JavascriptLitteral[String]].to("ASC") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("sort", sort)), (operation == null ? """ + implicitly[JavascriptLitteral[String]].to("and") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("operation", operation)), (sortField == null ? """ + implicitly[JavascriptLitteral[String]].to("TAG") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("sortField", sortField))])})
      }
   """
    )
  
    /**
     * Has the same parameters and defaults as Api.similar, but uses /asset/{tag}/similar without
     * the /api prefix.
     */
    def similar : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Resources.similar",
      """
      function(tag,page,size,sort) {
      return _wA({method:"GET", url:"/asset/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("tag", tag) + "/similar" + _qS([(page == null ? """ + implicitly[JavascriptLitteral[Int]].to(0) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("page", page)), (size == null ? """ + implicitly[JavascriptLitteral[Int]].to(50) + """ : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("size", size)), (sort == null ? """ + implicitly[JavascriptLitteral[String]].to("ASC") + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("sort", sort))])})
      }
   """
    )
  
    def createAsset : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Resources.createAsset",
      """
      function(assetType) {
      return _wA({method:"POST", url:"/asset/create/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("assetType", assetType)})
      }
   """
    )
  
    /**
     * Takes no arguments and always requests the root path "/".
     */
    def index : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.Resources.index",
      """
      function() {
      return _wA({method:"GET", url:"/"})
      }
   """
    )
  
  }


}
