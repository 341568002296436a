import org.junit.Assert._
import org.junit.Test
import play.api.test.Helpers._

class WebTest extends Fixtures {
  def web(verb: String, path: String, form: (String, String)*) = send(signedIn(verb, path), form: _*)
  def script(verb: String, path: String, form: (String, String)*) = send(signedIn(verb, path).withHeaders(ACCEPT -> "application/json"), form: _*)

  @Test def searchPagesAndSimilar() = withApp {
    for (tag <- Seq("web1", "web2", "db1")) api("PUT", "/api/asset/" + tag)
    assertTrue(contentAsString(web("GET", "/")).contains("""action="/resources""""))
    val page = contentAsString(web("GET", "/resources?tag=web&size=1"))
    assertTrue(page.contains("/asset/web1") && !page.contains("/asset/web2") && page.contains("page=1"))
    assertTrue(contentAsString(web("GET", "/resources?tag=db&type=RACK&operation=or")).contains("/asset/db1"))
    assertTrue(contentAsString(web("GET", "/asset/web1/similar")).contains("/asset/db1"))
  }

  @Test def createAndIntake() = withApp {
    assertTrue(contentAsString(web("GET", "/asset/create/rack")).contains("""name="tag""""))
    assertEquals(NOT_FOUND, status(web("GET", "/asset/create/TOASTER")))
    assertEquals(Some("/resource/1?stage=1"), redirectLocation(web("POST", "/asset/create/SERVER_NODE", "tag" -> "w1")))
    assertTrue(contentAsString(web("GET", "/resource/1?stage=1")).contains("RACK_POSITION"))
    val empty = web("GET", "/resource/1?stage=2&CHASSIS_TAG=C9&RACK_POSITION=")
    assertEquals(BAD_REQUEST, status(empty))
    assertTrue(contentAsString(empty).contains("RACK_POSITION is required"))
    assertEquals(Some("/asset/w1"), redirectLocation(web("GET", "/resource/1?stage=2&CHASSIS_TAG=C9&RACK_POSITION=R12")))
    val asset = contentAsString(web("GET", "/asset/w1"))
    assertTrue(asset.contains("Unallocated") && asset.contains("R12") && asset.contains("""data-call="powerStatus""""))
  }

  @Test def assetPageCalls() = withApp {
    api("PUT", "/api/asset/c1")
    api("POST", "/api/asset/c1/ipmi", "username" -> "root", "password" -> "pw", "address" -> "10.6.0.1")
    assertEquals("c1", text(script("GET", "/asset/c1"), "tag"))
    assertEquals(CREATED, status(script("POST", "/asset/c1/log", "message" -> "checked")))
    assertEquals("Maintenance", text(script("POST", "/asset/c1/maintenance", "reason" -> "fan"), "status"))
    assertEquals(CONFLICT, status(script("POST", "/asset/c1/maintenance", "reason" -> "again")))
    assertEquals("Unallocated", text(script("POST", "/asset/c1/maintenance", "status" -> "Unallocated", "reason" -> "fixed"), "status"))
    assertEquals("Provisioning", text(script("POST", "/asset/c1/provision", "profile" -> "basic"), "status"))
    script("POST", "/asset/c1/power", "action" -> "powerOn")
    assertEquals("on", text(script("GET", "/asset/c1/power"), "power"))
    assertEquals("Cancelled", text(script("POST", "/asset/c1/cancel", "reason" -> "unused"), "status"))
    assertEquals(6, (data(script("GET", "/asset/c1/logs")) \ "total").as[Int])
    assertEquals(6, (data(script("GET", "/assets/logs")) \ "total").as[Int])
    script("POST", "/asset/c1/delete")
    assertEquals(NOT_FOUND, status(script("GET", "/asset/c1")))
  }

  @Test def cookieCallsNeedASession() = withApp {
    assertEquals(Some("/login?location=%2Fasset%2Fx%2Fpower"), redirectLocation(send(request("GET", "/asset/x/power"))))
  }
}
