/*
 * Signs users in against the configured users block and converts a user to and from a string map.
 */
package models

import play.api.Play.current

case class User(username: String)

object User {
  /** The users of the `users` block in application.conf, NAME = "PASSWORD". */
  def authenticate(username: String, password: String): Option[User] =
    // A missing name gives null, wrapped as None; the configured value must equal the password
    // exactly.
    current.configuration.getObject("users").flatMap(users => Option(users.get(username)))
      .filter(_.unwrapped == password).map(_ => User(username))

  /**
   * Pairs with fromMap through the username key.
   */
  def toMap(user: Option[User]): Map[String, String] = user.map(u => Map("username" -> u.username)).getOrElse(Map.empty)

  def fromMap(data: Map[String, String]): Option[User] = data.get("username").map(User(_))
}
