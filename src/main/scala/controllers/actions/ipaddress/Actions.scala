/*
 * Manages assets' IP address records. It allocates free addresses from configured pools, sets or
 * renames one by hand, lists and purges them, and looks up assets from an address or a pool.
 * AddressAction supplies the pool lookup and the two JSON list shapes that the actions answer
 * with.
 */
package controllers.actions.ipaddress

import controllers.{ResponseData, SecureController}
import controllers.actions.SecureAction
import models.{AddressPool, Asset, IpAddress}
import play.api.libs.json.Json
import play.api.mvc.{AnyContent, Request}
import play.api.mvc.Results._
import util.security.SecuritySpec

abstract class AddressAction(spec: SecuritySpec, handler: SecureController) extends SecureAction(spec, handler) {
  /**
   * Matches the configured pool name exactly, case included, unlike the upper-casing lookups of
   * types and states. An unknown name gives 404.
   */
  def findPool(name: String): AddressPool = IpAddress.pools.find(_.name == name).getOrElse(fail(NotFound, s"No pool $name"))
  def addresses(found: Seq[IpAddress]) = ResponseData(Ok, Json.obj("addresses" -> found.map(_.toJson)))
  def assets(found: Seq[Asset]) = ResponseData(Ok, Json.obj("assets" -> found.map(_.toJson)))
}

/** Allocates `count` free addresses from `pool`, by default the first pool. */
class CreateAction(tag: String, spec: SecuritySpec, handler: SecureController) extends AddressAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) = {
    val asset = findAsset(tag)
    // Without a pool parameter the first configured pool is used. Pools come sorted by name, so
    // this is the alphabetically first one.
    val pool = param("pool").map(findPool).orElse(IpAddress.pools.headOption).getOrElse(fail(NotFound, "No pools"))
    // The count defaults to 1. "0", "-3" or "abc" all give 400, because Try fails on non-numbers
    // and the filter drops values below 1.
    val count = param("count").map(c => scala.util.Try(c.toInt).filter(_ > 0).getOrElse(fail(BadRequest, "count must be a positive number"))).getOrElse(1)
    val given = IpAddress.allocate(asset.id, pool, count)
    // allocate returns nothing rather than a partial set, so an empty result means too few were
    // free and nothing was saved.
    if (given.isEmpty) fail(Conflict, s"Pool ${pool.name} has fewer than $count free addresses")
    addresses(given).copy(status = Created)
  }
}

/** Sets `address`, updating the record `old_address` names when given. */
class UpdateAction(tag: String, spec: SecuritySpec, handler: SecureController) extends AddressAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) = {
    val asset = findAsset(tag)
    val address = required("address")
    // The old address must exist and belong to this asset, else 404. When given, it turns the save
    // into an update of that record.
    val old = param("old_address").map(a => IpAddress.findByAddress(a).filter(_.assetId == asset.id).getOrElse(fail(NotFound, s"$tag has no address $a")))
    val pool = param("pool").map(findPool)
    if (IpAddress.findByAddress(address).exists(_ => !old.exists(_.address == address))) fail(Conflict, s"$address is in use")
    // Gateway and netmask come from the request first, then the old record, then the pool, else
    // empty. The pool name prefers the requested pool over the old one.
    val ip = IpAddress(asset.id, address, param("gateway").orElse(old.map(_.gateway)).orElse(pool.map(_.gateway)).getOrElse(""),
      param("netmask").orElse(old.map(_.netmask)).orElse(pool.map(_.netmask)).getOrElse(""), pool.map(_.name).orElse(old.map(_.pool)).getOrElse(""))
    IpAddress.save(ip, old.map(_.address))
    ResponseData(Ok, ip.toJson)
  }
}

class FindByAssetAction(tag: String, spec: SecuritySpec, handler: SecureController) extends AddressAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) = addresses(IpAddress.findByAsset(findAsset(tag).id))
}

/** Purges the asset's addresses, only those of `pool` when given. */
class DeleteAction(tag: String, spec: SecuritySpec, handler: SecureController) extends AddressAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) = ResponseData(Ok, Json.obj("deleted" -> IpAddress.delete(findAsset(tag).id, param("pool"))))
}

class FindAssetAction(address: String, spec: SecuritySpec, handler: SecureController) extends AddressAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) =
    ResponseData(Ok, IpAddress.findByAddress(address).flatMap(ip => Asset.findById(ip.assetId)).getOrElse(fail(NotFound, s"No asset has $address")).toJson)
}

class FindAssetsByPoolAction(pool: String, spec: SecuritySpec, handler: SecureController) extends AddressAction(spec, handler) {
  /**
   * Each asset is listed once, in the order of its first address. Ids with no asset row are
   * dropped by flatMap.
   */
  def execute(implicit req: Request[AnyContent]) = assets(IpAddress.findByPool(findPool(pool).name).map(_.assetId).distinct.flatMap(Asset.findById))
}

/** All configured pools, or with all = "false" only those with an address in use. */
class GetPoolsAction(all: String, spec: SecuritySpec, handler: SecureController) extends AddressAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) =
    // Only the exact string "false" filters, so "False" still lists every pool. Filtering costs
    // one query per pool.
    ResponseData(Ok, Json.obj("pools" -> IpAddress.pools.filter(p => all != "false" || IpAddress.findByPool(p.name).nonEmpty).map(_.toJson)))
}
