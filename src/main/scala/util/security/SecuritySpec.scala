package util.security

case class SecuritySpec(isSecure: Boolean)
