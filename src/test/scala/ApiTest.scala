import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{JsString, Json}
import play.api.test.{FakeApplication, TestServer}
import play.api.test.Helpers._

class ApiTest extends Fixtures {
  @Test def monitoringNeedsNoSignIn() = withApp {
    assertEquals("pong", text(send(request("GET", "/api/ping")), "message"))
    assertEquals("pong", text(send(request("GET", "/api/asyncPing?sleepMs=5")), "message"))
    val error = send(request("GET", "/api/errorPing?id=7"))
    assertEquals(INTERNAL_SERVER_ERROR, status(error))
    assertTrue(contentAsString(error).contains("7"))
    assertTrue(math.abs(contentAsString(send(request("GET", "/api/timestamp"))).toLong - System.currentTimeMillis / 1000) < 5)
  }

  @Test def apiNeedsBasicAuth() = withApp {
    val res = send(request("GET", "/api/assettypes"))
    assertEquals(UNAUTHORIZED, status(res))
    assertTrue(header(WWW_AUTHENTICATE, res).get.startsWith("Basic realm="))
    assertEquals(UNAUTHORIZED, status(send(request("GET", "/api/assettypes").withHeaders(AUTHORIZATION -> "Basic YWRtaW46eA=="))))
  }

  @Test def assetTypes() = withApp {
    assertTrue((data(api("GET", "/api/assettypes")) \\ "name").contains(JsString("SERVER_NODE")))
    assertEquals(CREATED, status(api("PUT", "/api/assettype/blade", "label" -> "Blade")))
    assertEquals(CONFLICT, status(api("PUT", "/api/assettype/BLADE", "label" -> "Blade")))
    api("POST", "/api/assettype/blade", "label" -> "Blade server")
    assertEquals("Blade server", text(api("GET", "/api/assettype/BLADE"), "label"))
    api("PUT", "/api/asset/b1", "type" -> "BLADE")
    assertEquals(CONFLICT, status(api("DELETE", "/api/assettype/BLADE")))
    assertEquals(OK, status(api("DELETE", "/api/assettype/RACK")))
    assertEquals(NOT_FOUND, status(api("GET", "/api/assettype/RACK")))
  }

  @Test def states() = withApp {
    assertEquals(BAD_REQUEST, status(api("PUT", "/api/state/broken", "label" -> "Broken", "status" -> "Bogus")))
    assertEquals(CREATED, status(api("PUT", "/api/state/broken", "label" -> "Broken", "status" -> "maintenance")))
    assertEquals("Maintenance", text(api("GET", "/api/state/BROKEN"), "status"))
    api("POST", "/api/state/broken", "description" -> "Needs repair")
    assertEquals("Needs repair", (data(api("GET", "/api/states")) \ "states" \\ "description").head.as[String])
    api("PUT", "/api/asset/s1")
    assertEquals(NOT_FOUND, status(api("POST", "/api/asset/s1/status", "state" -> "GONE", "reason" -> "x")))
    api("POST", "/api/asset/s1/status", "state" -> "broken", "reason" -> "fan")
    assertEquals(CONFLICT, status(api("DELETE", "/api/state/BROKEN")))
    api("PUT", "/api/state/spare", "label" -> "Spare")
    assertEquals(OK, status(api("DELETE", "/api/state/SPARE")))
  }

  @Test def createAndGetAsset() = withApp {
    val created = api("PUT", "/api/asset/a1")
    assertEquals(CREATED, status(created))
    assertEquals("Incomplete", text(created, "status"))
    assertEquals(CONFLICT, status(api("PUT", "/api/asset/a1")))
    assertEquals(NOT_FOUND, status(api("PUT", "/api/asset/a2", "type" -> "TOASTER")))
    api("POST", "/api/asset/a1", "attribute" -> "CPU_COUNT;8")
    assertEquals("8", (data(api("GET", "/api/asset/a1")) \ "attributes" \ "CPU_COUNT").as[String])
    assertEquals(NOT_FOUND, status(api("GET", "/api/asset/nope")))
    assertEquals(NOT_FOUND, status(api("GET", "/api/asset/a1?location=nowhere")))
  }

  @Test def getAssetFromAnotherLocation() {
    val app = FakeApplication(additionalConfiguration = config + ("locations.other" -> "http://admin:admin@localhost:19001"))
    running(TestServer(19001, app)) {
      api("PUT", "/api/asset/far")
      assertEquals("far", text(api("GET", "/api/asset/far?location=other"), "tag"))
      assertEquals(NOT_FOUND, status(api("GET", "/api/asset/near?location=other")))
    }
  }

  @Test def findAssets() = withApp {
    for (tag <- Seq("web1", "web2", "db1")) api("PUT", "/api/asset/" + tag)
    api("PUT", "/api/asset/rack1", "type" -> "RACK")
    api("POST", "/api/asset/web2", "attribute" -> "ROLE;web")
    api("POST", "/api/asset/web2/status", "status" -> "Allocated", "reason" -> "in use")
    assertEquals(Seq("web1", "web2"), tags(data(api("GET", "/api/assets?tag=web&type=SERVER_NODE&sort=ASC"))))
    assertEquals(Seq("web2"), tags(data(api("GET", "/api/assets?tag=web&attribute=ROLE%3Bweb&status=Allocated"))))
    val page = data(api("GET", "/api/assets?size=2&page=1&sort=ASC&details=false"))
    assertEquals(4, (page \ "total").as[Int])
    assertEquals(Seq("web1", "web2"), tags(page))
    assertTrue((page \ "assets" \\ "attributes").isEmpty)
    assertEquals(Seq("web2"), tags(data(api("GET", "/api/assets?sortField=STATUS&sort=ASC&size=1"))))
    assertEquals(BAD_REQUEST, status(api("GET", "/api/assets?sortField=COLOUR")))
  }

  @Test def similarAssets() = withApp {
    for ((tag, cpus) <- Seq("n1" -> "8", "n2" -> "8", "n3" -> "16", "n4" -> "8")) {
      api("PUT", "/api/asset/" + tag)
      api("POST", "/api/asset/" + tag, "attribute" -> s"CPU_COUNT;$cpus", "attribute" -> s"NAME;$tag")
    }
    assertEquals(Seq("n2", "n4"), tags(data(api("GET", "/api/asset/n1/similar"))))
  }

  @Test def attributesAsTags() = withApp {
    api("PUT", "/api/asset/t1")
    assertEquals(BAD_REQUEST, status(api("POST", "/api/asset/t1", "attribute" -> "NOVALUE")))
    api("POST", "/api/asset/t1", "attribute" -> "RACK_POSITION;12")
    assertEquals(Json.arr("RACK_POSITION"), data(api("GET", "/api/tags")) \ "tags")
    assertEquals(Json.arr("12"), data(api("GET", "/api/tag/RACK_POSITION")) \ "values")
    api("DELETE", "/api/asset/t1/attribute/RACK_POSITION")
    assertEquals(NOT_FOUND, status(api("GET", "/api/tag/RACK_POSITION")))
  }

  @Test def statusChangesNeedReasonAndKnownStatus() = withApp {
    api("PUT", "/api/asset/u1")
    assertEquals(BAD_REQUEST, status(api("POST", "/api/asset/u1/status", "status" -> "Allocated")))
    assertEquals(BAD_REQUEST, status(api("POST", "/api/asset/u1/status", "status" -> "Gone", "reason" -> "x")))
    assertEquals(NOT_FOUND, status(api("POST", "/api/asset/nope/status", "status" -> "Allocated", "reason" -> "x")))
    assertEquals("Allocated", text(api("POST", "/api/asset/u1/status", "status" -> "allocated", "reason" -> "x"), "status"))
  }

  @Test def deleteDecommissions() = withApp {
    api("PUT", "/api/asset/d1")
    assertEquals(BAD_REQUEST, status(api("DELETE", "/api/asset/d1")))
    val gone = data(api("DELETE", "/api/asset/d1", "reason" -> "retired"))
    assertEquals("Decommissioned", (gone \ "status").as[String])
    assertTrue((gone \ "deleted").asOpt[Long].isDefined)
  }

  @Test def refRouterRunsAHandlerWithoutAUrl() = withApp {
    api("PUT", "/api/asset/r1")
    val handler = app.routes.ref.Api.getAsset("r1", None).handler.asInstanceOf[play.api.mvc.EssentialAction]
    assertEquals("r1", text(call(handler, basicAuth("GET", "/anywhere")), "tag"))
  }
}
