/*
 * Models assets' IP address records and the pools configured under ipAddresses.pools. AddressPool
 * works out a pool's netmask and the range it can hand out from its CIDR text, using IpAddress's
 * conversions between dotted text and numbers. allocate saves the first candidates not already
 * held by a record in any pool.
 */
package models

import anorm._
import anorm.SqlParser._
import play.api.db.DB
import play.api.libs.json.Json
import play.api.Play.current

case class IpAddress(assetId: Long, address: String, gateway: String, netmask: String, pool: String) {
  def toJson = Json.obj("address" -> address, "gateway" -> gateway, "netmask" -> netmask, "pool" -> pool)
}

/** A pool of addresses from ipAddresses.pools: NAME { network = "CIDR", gateway = "..." }. */
case class AddressPool(name: String, network: String, gateway: String) {
  /**
   * Text without exactly one slash fails this pattern and throws.
   */
  private val Array(base, bits) = network.split("/")
  private val size = 1L << (32 - bits.toInt)
  private val first = IpAddress.toLong(base) & ~(size - 1)
  val netmask = IpAddress.toText(0xffffffffL & ~(size - 1))

  /** The addresses that may be handed out: not the network's, the broadcast or the gateway. */
  def candidates: Iterator[String] = (first + 1 until first + size - 1).iterator.map(IpAddress.toText).filter(_ != gateway)

  def toJson = Json.obj("name" -> name, "network" -> network, "gateway" -> gateway, "netmask" -> netmask)
}

object IpAddress {
  def toLong(address: String): Long = address.split("\\.").foldLeft(0L)((n, part) => n * 256 + part.toInt)
  def toText(n: Long): String = (3 to 0 by -1).map(i => (n >> (8 * i)) & 255).mkString(".")

  /**
   * Without a pools block there are no pools. Names are sorted, and a pool missing network or
   * gateway throws.
   */
  def pools: Seq[AddressPool] = current.configuration.getConfig("ipAddresses.pools").toSeq.flatMap(c =>
    c.subKeys.toSeq.sorted.map(name => AddressPool(name, c.getString(name + ".network").get, c.getString(name + ".gateway").get)))

  private val parser = (long("asset_id") ~ str("address") ~ str("gateway") ~ str("netmask") ~ str("pool")).map(flatten).map((IpAddress.apply _).tupled)

  private def select(where: String, params: NamedParameter*) = DB.withConnection { implicit c =>
    SQL("select * from ip_address where " + where + " order by id").on(params: _*).as(parser.*)
  }

  def findByAsset(assetId: Long) = select("asset_id = {id}", 'id -> assetId)
  def findByAddress(address: String) = select("address = {address}", 'address -> address).headOption
  def findByPool(pool: String) = select("pool = {pool}", 'pool -> pool)

  /** Hands `count` free addresses of the pool to the asset, or none when fewer are free. */
  def allocate(assetId: Long, pool: AddressPool, count: Int): Seq[IpAddress] = {
    val used = DB.withConnection { implicit c => SQL("select address from ip_address").as(str("address").*).toSet }
    val free = pool.candidates.filterNot(used).take(count).map(IpAddress(assetId, _, pool.gateway, pool.netmask, pool.name)).toList
    // Every recorded address counts as used, whatever its pool. A /29 with gateway .1 offers .2 to
    // .6, so asking for 6 saves nothing and returns empty.
    if (free.size < count) Nil else { free.foreach(save(_, None)); free }
  }

  /** Inserts the address, or updates the record of `old`. */
  def save(ip: IpAddress, old: Option[String]) = DB.withConnection { implicit c =>
    // With old given, the row holding that address is rewritten, the address included, while
    // asset_id stays as stored.
    SQL(if (old.isEmpty) "insert into ip_address (asset_id, address, gateway, netmask, pool) values ({id}, {address}, {gateway}, {netmask}, {pool})"
        else "update ip_address set address = {address}, gateway = {gateway}, netmask = {netmask}, pool = {pool} where address = {old}")
      .on('id -> ip.assetId, 'address -> ip.address, 'gateway -> ip.gateway, 'netmask -> ip.netmask, 'pool -> ip.pool, 'old -> old.getOrElse(""))
      .executeUpdate()
  }

  def delete(assetId: Long, pool: Option[String]): Int = DB.withConnection { implicit c =>
    // An empty pool matches every pool of the asset; the number of rows removed is returned.
    SQL("delete from ip_address where asset_id = {id} and ({pool} = '' or pool = {pool})").on('id -> assetId, 'pool -> pool.getOrElse("")).executeUpdate()
  }
}
