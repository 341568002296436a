import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.JsValue
import play.api.test.Helpers._

class OperationsTest extends Fixtures {
  @Test def logs() = withApp {
    api("PUT", "/api/asset/l1")
    api("PUT", "/api/asset/l2")
    assertEquals(BAD_REQUEST, status(api("PUT", "/api/asset/l1/log", "type" -> "Note")))
    assertEquals(CREATED, status(api("PUT", "/api/asset/l1/log", "message" -> "fan noisy", "type" -> "warning")))
    api("PUT", "/api/asset/l1/log", "message" -> "fan replaced")
    api("PUT", "/api/asset/l2/log", "message" -> "racked")
    assertEquals(Seq("fan replaced", "fan noisy"), messages(data(api("GET", "/api/asset/l1/logs"))))
    assertEquals(Seq("fan noisy"), messages(data(api("GET", "/api/asset/l1/logs?filter=Warning%3BError"))))
    val all = data(api("GET", "/api/assets/logs?size=1&sort=ASC"))
    assertEquals((3, Seq("fan noisy")), ((all \ "total").as[Int], messages(all)))
    assertEquals("admin", (data(api("GET", "/api/assets/logs")) \ "logs" \\ "source").head.as[String])
  }

  @Test def searchIndex() = withApp {
    api("PUT", "/api/asset/s1")
    api("PUT", "/api/asset/s2")
    api("PUT", "/api/asset/s1/log", "message" -> "disk failed in bay 3", "type" -> "Error")
    api("PUT", "/api/asset/s2/log", "message" -> "disk replaced")
    assertEquals(Seq("disk replaced", "disk failed in bay 3"), messages(data(api("GET", "/api/assets/logs/search?query=disk&sortField=TAG"))))
    assertEquals(Seq("disk failed in bay 3"), messages(data(api("GET", "/api/assets/logs/search?query=disk%20AND%20type:error"))))
    assertEquals(BAD_REQUEST, status(api("GET", "/api/assets/logs/search?query=(disk")))
    assertEquals(1, (data(api("GET", "/api/admin/solr/asset/s1")) \ "indexed").as[Int])
    assertEquals(2, (data(api("GET", "/api/admin/solr?waitForCompletion=true")) \ "indexed").as[Int])
    assertEquals(2, (data(api("GET", "/api/assets/logs/search")) \ "total").as[Int])
  }

  @Test def addresses() = withConfig("ipAddresses.pools.TINY.network" -> "10.9.0.0/30", "ipAddresses.pools.TINY.gateway" -> "10.9.0.1") {
    api("PUT", "/api/asset/a1")
    api("PUT", "/api/asset/a2")
    val given = api("PUT", "/api/asset/a1/address", "count" -> "2")
    assertEquals(CREATED, status(given))
    assertEquals(Seq("10.0.0.2", "10.0.0.3"), (data(given) \\ "address").map(_.as[String]))
    assertEquals(NOT_FOUND, status(api("PUT", "/api/asset/a1/address", "pool" -> "NOPE")))
    assertEquals("10.9.0.2", (data(api("PUT", "/api/asset/a2/address", "pool" -> "TINY")) \\ "address").head.as[String])
    assertEquals(CONFLICT, status(api("PUT", "/api/asset/a1/address", "pool" -> "TINY")))
    assertEquals(CONFLICT, status(api("POST", "/api/asset/a1/address", "address" -> "10.9.0.2")))
    api("POST", "/api/asset/a1/address", "address" -> "10.0.0.99", "old_address" -> "10.0.0.3")
    assertEquals(Seq("10.0.0.2", "10.0.0.99"), (data(api("GET", "/api/asset/a1/addresses")) \\ "address").map(_.as[String]))
    assertEquals("a1", text(api("GET", "/api/asset/with/address/10.0.0.99"), "tag"))
    assertEquals(Seq("a2"), tags(data(api("GET", "/api/assets/with/addresses/in/TINY"))))
    assertEquals(1, (data(api("DELETE", "/api/asset/a2/addresses", "pool" -> "TINY")) \ "deleted").as[Int])
    assertEquals(Seq("ADMIN"), (data(api("GET", "/api/address/pools?all=false")) \\ "name").map(_.as[String]))
  }

  @Test def ipmiAndPower() = withApp {
    api("PUT", "/api/asset/p1")
    assertEquals(CONFLICT, status(api("POST", "/api/asset/p1/power", "action" -> "powerOn")))
    api("POST", "/api/asset/p1/ipmi", "username" -> "root", "password" -> "hunter2", "address" -> "10.5.0.1")
    assertFalse(contentAsString(api("GET", "/api/asset/p1")).contains("hunter2"))
    assertEquals(BAD_REQUEST, status(api("POST", "/api/asset/p1/power", "action" -> "explode")))
    api("POST", "/api/asset/p1/power", "action" -> "powerOff")
    assertEquals("off", text(api("GET", "/api/asset/p1/power"), "power"))
    assertTrue(messages(data(api("GET", "/api/asset/p1/logs"))).head.startsWith("powerOff"))
  }

  @Test def provisioning() = withApp {
    api("PUT", "/api/asset/v1")
    assertEquals("basic", (data(api("GET", "/api/provision/profiles")) \ "profiles")(0).as[String])
    assertEquals(CONFLICT, status(api("POST", "/api/provision/v1", "profile" -> "basic")))
    api("POST", "/api/asset/v1/status", "status" -> "Unallocated", "reason" -> "racked")
    assertEquals(NOT_FOUND, status(api("POST", "/api/provision/v1", "profile" -> "gaming")))
    assertEquals("Provisioning", text(api("POST", "/api/provision/v1", "profile" -> "hadoop"), "status"))
  }

  @Test def failingCommandAnswers500() = withConfig("provisioner.command" -> "false") {
    api("PUT", "/api/asset/f1")
    api("POST", "/api/asset/f1/status", "status" -> "Unallocated", "reason" -> "racked")
    assertEquals(INTERNAL_SERVER_ERROR, status(api("POST", "/api/provision/f1", "profile" -> "basic")))
  }
}
