/*
 * Reverse routes: each method builds the Call, verb and URL, that Routes' table matches for the
 * same controller method, so views and redirects such as CreateAction's redirect to intake can
 * link without writing paths. dynamicString encodes each value for use in a path segment. These
 * paths must change whenever the table in Routes does.
 */
package app

import play.api.mvc.Call
import play.core.Router.dynamicString

object routes {
  object Resources {
    def index() = Call("GET", "/")
    /**
     * Carries no query string, so the route's defaults apply.
     */
    def find() = Call("GET", "/resources")
    def createAsset(assetType: String) = Call("POST", "/asset/create/" + dynamicString(assetType))
    def displayCreateForm(assetType: String) = Call("GET", "/asset/create/" + dynamicString(assetType))
    def similar(tag: String) = Call("GET", "/asset/" + dynamicString(tag) + "/similar")
    /**
     * The stage reaches the intake route as its stage query parameter.
     */
    def intake(id: Long, stage: Int) = Call("GET", s"/resource/$id?stage=$stage")
  }

  object CookieApi {
    def getAsset(tag: String) = Call("GET", "/asset/" + dynamicString(tag))
    def getAllLogData() = Call("GET", "/assets/logs")
  }

  object HelpPage {
    def index() = Call("GET", "/help")
  }

  object javascript {
    val Api = new app.javascript.ReverseApi
    val CookieApi = new app.javascript.ReverseCookieApi
    val HelpPage = new app.javascript.ReverseHelpPage
    val Resources = new app.javascript.ReverseResources
  }

  object ref {
    val Api = new app.ref.ReverseApi
    val CookieApi = new app.ref.ReverseCookieApi
    val HelpPage = new app.ref.ReverseHelpPage
    val Resources = new app.ref.ReverseResources
  }
}
