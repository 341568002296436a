import org.junit.Assert._
import org.junit.Test
import play.api.test.Helpers._

class ApplicationTest extends Fixtures {
  @Test def signInGoesToTheLocation() = withApp {
    val res = send(request("POST", "/login"), "username" -> "admin", "password" -> "admin", "location" -> "/help")
    assertEquals(SEE_OTHER, status(res))
    assertEquals(Some("/help"), redirectLocation(res))
    assertEquals(Some("admin"), session(res).get("username"))
  }

  @Test def signInRefusesWrongPasswordAndOtherHosts() = withApp {
    val bad = send(request("POST", "/login"), "username" -> "admin", "password" -> "secret-word")
    assertEquals(BAD_REQUEST, status(bad))
    assertTrue(contentAsString(bad).contains("Invalid username or password"))
    assertFalse(contentAsString(bad).contains("secret-word"))
    val empty = send(request("POST", "/login"), "username" -> "", "password" -> "admin")
    assertTrue(contentAsString(empty).contains("This field is required"))
    val offsite = send(request("POST", "/login"), "username" -> "admin", "password" -> "admin", "location" -> "//evil.example")
    assertEquals(Some("/"), redirectLocation(offsite))
  }

  @Test def loginFormKeepsLocation() = withApp {
    assertTrue(contentAsString(send(request("GET", "/login?location=/help"))).contains("value=\"/help\""))
  }

  @Test def signOut() = withApp {
    val res = send(signedIn("GET", "/logout"))
    assertEquals(Some("/login"), redirectLocation(res))
    assertEquals(Some("You have been logged out"), flash(res).get("success"))
    assertEquals(None, session(res).get("username"))
  }

  @Test def signedOutRedirectsToLogin() = withApp {
    assertEquals(Some("/login?location=%2F"), redirectLocation(send(request("GET", "/"))))
    assertTrue(contentAsString(send(signedIn("GET", "/"))).contains("/logout"))
  }

  @Test def helpTopicsAndUnknownTopic() = withApp {
    assertTrue(contentAsString(send(signedIn("GET", "/help?t=intake"))).contains("rack position"))
    assertEquals(NOT_FOUND, status(send(signedIn("GET", "/help?t=nothing"))))
  }

  @Test def pagesHoldTheJavascriptRouter() = withApp {
    val page = contentAsString(send(signedIn("GET", "/help")))
    for (route <- Seq("app.Api.getAsset", "app.CookieApi.powerStatus", "app.HelpPage.index", "app.Resources.intake"))
      assertTrue(route, page.contains("_root." + route + " ="))
  }
}
