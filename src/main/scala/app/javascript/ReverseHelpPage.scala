/*
 * Builds the reverse route for GET /help. When t is null or omitted, the JavaScript literal of
 * controllers.Help.Default fills its slot in the query list given to _qS.
 */
package app.javascript {
  import play.core.Router
  import play.api.mvc.{JavascriptLitteral, QueryStringBindable}

  class ReverseHelpPage {

  
    def index : Router.JavascriptReverseRoute = new Router.JavascriptReverseRoute(
      "app.HelpPage.index",
      """
      function(t) {
      return _wA({method:"GET", url:"/help" + _qS([(t == null ? """ + implicitly[JavascriptLitteral[String]].to(controllers.Help.Default) + """ : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("t", t))])})
      }
   """
    )
  
  }


}
