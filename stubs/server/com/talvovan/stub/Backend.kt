/*
 * Serves HTTP calls and web socket frames from in-memory state seeded from a JSON file. handle
 * routes each Call by method and path: /stub/ goes to the tester routes and /_files/ to the
 * uploaded bytes. Under /api/v11/ a call passes a version check, then a one-shot queued failure,
 * then the sign-in and code routes, before authorized maps its bearer token to a user id. Routes
 * change the job, fee, invoice and user JsonObjects in place, and job reads return deep copies.
 * Job changes go as new_event frames to every open socket, and handle and the socket methods are
 * synchronized.
 */
package com.talvovan.stub

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.Base64
import java.util.concurrent.atomic.AtomicLong
import okhttp3.HttpUrl
import okhttp3.WebSocket

/**
 * In-memory stand-in for the app's backend (the real one can't be had here): the technician
 * endpoints of https://api.app.example/api/v11/, the uploads it hands out, and the
 * available_jobs web socket channel. What is created is stored and listed back; job states move as
 * the app reports them. Reference data comes from stubs/server/seed.json. A tester offers jobs (as
 * a client would), reads what the server stored and makes the next call of a kind fail through the
 * plain /stub/ endpoints.
 */
class Backend(seedFile: File) {
    class Reply(val code: Int, val body: JsonElement?, val bytes: ByteArray? = null)

    class Call(val method: String, val url: HttpUrl, val path: String, val headers: (String) -> String?,
               val body: ByteArray) {
        val json: JsonObject by lazy {
            if (body.isEmpty()) JsonObject() else JsonParser.parseString(String(body)).asJsonObject
        }
        fun query(name: String): String? = url.queryParameter(name)
    }

    val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private val seed = JsonParser.parseString(seedFile.readText()).asJsonObject
    private val ids = AtomicLong(1000)
    private val users = LinkedHashMap<Long, JsonObject>()
    private val passwords = HashMap<Long, String>()
    private val tokens = HashMap<String, Long>()
    private val refreshTokens = HashMap<String, Long>()
    private val codes = HashMap<String, String>()
    private val counters = HashMap<Long, IntArray>()
    private val jobs = LinkedHashMap<Long, JsonObject>()
    private val fees = LinkedHashMap<Long, JsonObject>()
    private val files = HashMap<Long, ByteArray>()
    private val signatures = HashMap<Long, String>()
    private val sockets = LinkedHashSet<WebSocket>()
    private val technicians = HashSet<Long>()
    /** What the app sent that has no other place to show (push tokens, locale, export requests). */
    private val records = JsonArray()
    /** Lowest app version the server still serves (set by a tester); older apps get error 505. */
    private var minVersion: String? = null
    private fun versionKey(v: String) = v.split('.').joinToString(".") { it.padStart(5, '0') }
    /** Failures a tester asked for: "METHOD path" (under /api/v11/) -> the error the next such call gets. */
    private val failures = HashMap<String, JsonObject>()

    init {
        for (kind in listOf("technicians", "clients")) seed.getAsJsonArray(kind).forEach {
            val user = it.asJsonObject.deepCopy()
            val id = user["id"].asLong
            user.remove("password")?.let { p -> passwords[id] = p.asString }
            user.addProperty("is_guest", false)
            user.add("requests", JsonArray())
            users[id] = user
            counters[id] = IntArray(2)
            if (kind == "technicians") technicians.add(id)
        }
    }

    private fun base(call: Call) = "https://${call.url.host}"
    private fun err(http: Int, code: Int, text: String = "") =
        Reply(http, obj("error_code" to code, "error_str" to text))
    private fun ok(body: JsonElement? = JsonObject()) = Reply(200, body)

    @Synchronized
    fun handle(call: Call): Reply {
        val p = call.path
        if (p.startsWith("/stub/")) return tester(call, p.removePrefix("/stub/"))
        if (p.startsWith("/_files/")) return filesRoute(call, p.removePrefix("/_files/").toLong())
        if (!p.startsWith("/api/v11/")) return err(404, 404)
        val version = call.headers("X-MH-Application")?.split('/')?.getOrNull(2)?.let(::versionKey)
        if (version != null && minVersion != null && version < minVersion!!) return err(400, 505, "Version not supported")
        val r = p.removePrefix("/api/v11/")
        val seg = r.split('/')
        failures.remove("${call.method} $r")?.let { return Reply(it["http"].asInt, it.deepCopy().apply { remove("http") }) }
        return when {
            call.method == "POST" && r == "signin/technician" -> signIn(call)
            call.method == "POST" && r == "tokens/refresh" -> refresh(call)
            call.method == "POST" && r == "tokens/guest" -> record(call, "guest_token")
            call.method == "POST" && r.matches(Regex("verification/(phone|email)/[^/]+/send/(sms|call|email)")) ->
                sendCode(seg[2], seg[1])
            call.method == "POST" && r.matches(Regex("verification/(phone|email)/[^/]+/code/[^/]+/restore")) ->
                restoreToken(seg[2], seg[4])
            else -> authorized(call, r, seg)
        }
    }

    private fun authorized(call: Call, r: String, seg: List<String>): Reply {
        val header = call.headers("Authorization")?.removePrefix("Bearer ")
        val me = header?.let { tokens[it] }
            ?: return if (header != null && jwtUser(header) != null) err(401, 4865, "Token expired") else err(401, 401)
        val m = call.method
        return when {
            m == "POST" && r.matches(Regex("verification/user/\\d+/send/sms")) -> sendCode(seg[2], "user")
            m == "POST" && r.matches(Regex("verification/user/\\d+/code/[^/]+/activate")) -> activate(seg[2].toLong(), seg[4])
            seg[0] == "users" && seg.size >= 2 && seg[1].toLongOrNull() != me && seg[1].toLongOrNull() != null -> err(403, 403)
            m == "GET" && r.matches(Regex("users/\\d+")) -> ok(user(me))
            m == "PATCH" && r.matches(Regex("users/\\d+")) -> updateUser(me, call.json)
            m == "POST" && r.matches(Regex("users/\\d+/password/(restore|update)")) -> password(me, seg[3], call.json)
            m == "POST" && r.matches(Regex("users/\\d+/notifications/technician/(online|offline)")) -> {
                val u = users.getValue(me)
                val flags = u["flags_mask"].asInt
                u.addProperty("flags_mask", if (seg[4] == "online") flags or 4 else flags and 4.inv())
                ok(user(me))
            }
            m == "GET" && r.matches(Regex("users/\\d+/notifications/counters")) -> ok(counter(me))
            m == "POST" && r.matches(Regex("users/\\d+/notifications/counters/reset/(personal|technician)")) -> {
                counters.getValue(me)[if (seg[5] == "personal") 0 else 1] = 0
                ok(counter(me))
            }
            r.matches(Regex("users/\\d+/notifications/tokens(/update)?")) -> record(call, "push_token", me)
            m == "PATCH" && r.matches(Regex("users/\\d+/locale/update")) -> record(call, "locale", me)
            m == "POST" && r.matches(Regex("users/\\d+/export")) ->
                if (call.json["password"]?.asString != passwords[me]) err(400, 4610, "Wrong password")
                else record(call, "export", me)
            m == "POST" && r.matches(Regex("requests/cancel/\\d+")) -> cancelRequest(me, seg[2].toLong())
            m == "GET" && r == "services" -> paged(call, services(call.query("service_ids"), call.query("city_ids")))
            m == "GET" && r.matches(Regex("companies/\\d+/services")) -> ok(JsonArray().apply { services(null, call.query("city_ids")).forEach { add(it) } })
            m == "GET" && r == "countries" -> ok(JsonArray().apply {
                seed.getAsJsonArray("countries").forEach { add(it.asJsonObject.deepCopy().apply { remove("cities") }) }
            })
            m == "GET" && r == "countries/cities" -> paged(call, cities(call.query("country_id")?.toLong()))
            m == "GET" && r.matches(Regex("countries/cities/\\d+/(areas|neighborhoods)(/find/[^/]+)?")) ->
                paged(call, places(seg[3], seg[2].toLong(), seg.getOrNull(5)))
            m == "GET" && r.matches(Regex("feeds/jobs/technician/(available|active|history)")) ->
                paged(call, jobs.values.filter { feed(seg[3], it, me) }.reversed().map { job(it["id"].asLong)!! })
            m == "GET" && r == "feeds/jobs/technician/scheduled" -> paged(call, scheduled(call, me).map { job(it["id"].asLong)!! })
            m == "GET" && r == "feeds/jobs/technician/scheduled/short" -> ok(JsonArray().apply {
                scheduled(call, me).map { it["scheduled_date"].asLong }.distinct().forEach { add(obj("date" to it)) }
            })
            m == "GET" && r.matches(Regex("jobs/\\d+")) -> job(seg[1].toLong())?.let { ok(it) } ?: err(404, 404)
            m == "GET" && r.matches(Regex("jobs/\\d+/fees")) ->
                paged(call, fees.values.filter { it["job_id"].asLong == seg[1].toLong() })
            m == "POST" && r.matches(Regex("jobs/\\d+/(technician/(accept|onroute|onsite|start|done)|reject)")) ->
                status(me, seg[1].toLong(), seg.last(), call.json)
            m == "POST" && r.matches(Regex("jobs/\\d+/actions/\\d+/execute")) -> action(seg[1].toLong(), seg[3].toLong())
            m == "PUT" && r.matches(Regex("jobs/\\d+/fees(/\\d+)?")) -> fee(call, seg[1].toLong(), seg.getOrNull(3)?.toLong())
            m == "GET" && r.matches(Regex("fees/\\d+")) -> fees[seg[1].toLong()]?.let { ok(it) } ?: err(404, 404)
            m == "GET" && r.matches(Regex("invoices/\\d+")) -> invoice(seg[1].toLong())?.let { ok(it) } ?: err(404, 404)
            m == "PATCH" && r.matches(Regex("jobs/\\d+/technician/(collected|change_payment)")) ->
                invoices(seg[1].toLong(), seg[3], call.json)
            m == "GET" && r == "resources/attachments/upload/batch/request" -> ok(obj("urls" to JsonArray().apply {
                call.url.queryParameterValues("resources_bytes_count[]").forEach { add(newUpload(call)) }
            }))
            m == "GET" && r == "resources/avatars/upload/request" -> ok(newUpload(call))
            m == "POST" && r == "resources/attachments/upload/refresh_request" -> {
                val id = call.json["public_url"].asString.substringAfterLast('/').toLong()
                ok(upload(call, id))
            }
            else -> err(404, 404, "stub server: no route for $m $r")
        }
    }

    // --- auth

    private fun jwt(id: Long): String {
        val u = users.getValue(id)
        val enc = Base64.getUrlEncoder().withoutPadding()
        val payload = obj("user_id" to id.toString(), "user_type_mask" to u["type_mask"].asInt,
            "user_flags_mask" to u["flags_mask"].asInt, "company_id" to 0, "nonce" to ids.incrementAndGet())
        val token = enc.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." +
            enc.encodeToString(payload.toString().toByteArray()) + ".x"
        tokens[token] = id
        return token
    }

    private fun jwtUser(token: String): Long? = runCatching {
        JsonParser.parseString(String(Base64.getUrlDecoder().decode(token.split('.')[1])))
            .asJsonObject["user_id"].asString.toLong()
    }.getOrNull()

    private fun authResult(id: Long): Reply {
        val refresh = "r" + ids.incrementAndGet() + "-" + id
        refreshTokens[refresh] = id
        return ok(obj("token" to jwt(id), "refresh_token" to refresh))
    }

    private fun signIn(call: Call): Reply {
        val phone = call.json["phone_number"]?.asString
        val id = technicians.firstOrNull { users.getValue(it)["phone_number"]?.asString == phone }
            ?.takeIf { passwords[it] == call.json["password"]?.asString }
            ?: return err(400, 4866, "Wrong phone number or password")
        return authResult(id)
    }

    private fun refresh(call: Call): Reply {
        val id = refreshTokens.remove(call.json["refresh_token"]?.asString) ?: return err(401, 77841, "Refresh token invalid")
        return authResult(id)
    }

    private fun sendCode(to: String, kind: String): Reply {
        val code = (1000..9999).random().toString()
        codes[to] = code
        println("stub server: verification code for $kind $to is $code")
        return ok()
    }

    private fun activate(id: Long, code: String): Reply {
        if (codes[id.toString()] != code) return err(400, 5121, "Wrong code")
        codes.remove(id.toString())
        val u = users.getValue(id)
        u.addProperty("flags_mask", u["flags_mask"].asInt or 1)
        return authResult(id)
    }

    private fun restoreToken(to: String, code: String): Reply {
        if (codes[to] == null || codes[to] != code) return err(400, 5121, "Wrong code")
        codes.remove(to)
        val id = users.values.first { it["phone_number"]?.asString == to || it["email"]?.asString == to }["id"].asLong
        return ok(obj("token" to jwt(id)))
    }

    private fun password(me: Long, kind: String, body: JsonObject): Reply {
        if (kind == "update" && body["old_password"]?.asString != passwords[me]) return err(400, 4609, "Old password is wrong")
        passwords[me] = body["new_password"].asString
        return ok()
    }

    // --- users

    private fun user(id: Long) = users.getValue(id)

    private fun counter(id: Long) = counters.getValue(id).let {
        obj("personal_jobs_counter" to it[0], "technician_new_jobs" to it[1])
    }

    private fun updateUser(me: Long, body: JsonObject): Reply {
        val u = users.getValue(me)
        for (key in listOf("address", "company", "full_name", "email", "avatar_url")) body[key]?.let { u.add(key, it) }
        body.getAsJsonArray("requests")?.forEach {
            val request = it.asJsonObject.deepCopy()
            request.addProperty("id", ids.incrementAndGet())
            if (!request.has("payload")) request.add("payload", JsonObject())
            u.getAsJsonArray("requests").add(request)
        }
        return ok(u)
    }

    private fun cancelRequest(me: Long, id: Long): Reply {
        val requests = users.getValue(me).getAsJsonArray("requests")
        val found = requests.firstOrNull { it.asJsonObject["id"].asLong == id } ?: return err(404, 404)
        requests.remove(found)
        return ok()
    }

    private fun record(call: Call, kind: String, me: Long? = null): Reply {
        records.add(obj("kind" to kind, "method" to call.method, "user_id" to me, "body" to call.json))
        return ok()
    }

    // --- reference data

    private fun services(ids: String?, cityIds: String?): List<JsonObject> {
        val wanted = ids?.split(',')?.mapNotNull { it.trim().toLongOrNull() }?.toSet()
        return seed.getAsJsonArray("services").map { it.asJsonObject }
            .filter { wanted == null || it["id"].asLong in wanted }
            .map { s -> s.deepCopy().apply { remove("units") } }
    }

    private fun cities(countryId: Long?) = seed.getAsJsonArray("countries").map { it.asJsonObject }
        .filter { countryId == null || it["id"].asLong == countryId }
        .flatMap { c -> c.getAsJsonArray("cities").map { it.asJsonObject } }

    private fun places(kind: String, cityId: Long, text: String?) = seed.getAsJsonArray(kind).map { it.asJsonObject }
        .filter { it["city_id"].asLong == cityId && (text == null || it["name"].asString.contains(text, true)) }
        .map { it.deepCopy().apply { remove("city_id") } }

    private fun paged(call: Call, all: List<JsonElement>): Reply {
        val page = call.query("page")?.toInt() ?: 1
        val size = call.query("items_per_page")?.toInt() ?: 15
        val from = ((page - 1) * size).coerceAtMost(all.size)
        val to = (from + size).coerceAtMost(all.size)
        val next = if (to < all.size) call.url.newBuilder().setQueryParameter("page", (page + 1).toString())
            .setQueryParameter("items_per_page", size.toString()).build().toString() else null
        return ok(obj("results" to JsonArray().apply { all.subList(from, to).forEach { add(it) } },
            "_links" to obj("next" to next)))
    }

    // --- jobs

    private fun assignee(job: JsonObject) = job["assignee"]?.takeIf { !it.isJsonNull }?.asJsonObject?.get("id")?.asLong

    private fun feed(kind: String, job: JsonObject, me: Long): Boolean {
        val status = job["status"].asInt
        val mine = assignee(job) == me
        return when (kind) {
            "available" -> status == 3 && (assignee(job) == null || mine) && me !in rejectedBy(job)
            "active" -> mine && status in listOf(4, 5, 6, 7, 8, 42, 1006, 1007)
            else -> mine && status in listOf(0, 1, 9, 10)
        }
    }

    private fun rejectedBy(job: JsonObject) = job.getAsJsonArray("stub_rejected_by")?.map { it.asLong } ?: emptyList()

    private fun scheduled(call: Call, me: Long): List<JsonObject> {
        val from = call.query("from_date")?.toLong() ?: Long.MIN_VALUE
        val to = call.query("to_date")?.toLong() ?: Long.MAX_VALUE
        return jobs.values.filter { assignee(it) == me && it["scheduled_date"].asLong in from..to }
            .sortedBy { it["scheduled_date"].asLong }
    }

    private fun job(id: Long): JsonObject? = jobs[id]?.deepCopy()?.apply { remove("stub_rejected_by") }

    private fun status(me: Long, id: Long, step: String, body: JsonObject): Reply {
        val job = jobs[id] ?: return err(404, 404)
        val status = job["status"].asInt
        val owner = assignee(job)
        val next = when (step) {
            "accept" -> when {
                status != 3 && owner != null && owner != me -> return err(409, 4353, "Another technician took this job")
                status != 3 -> return err(409, 4357, "Job no longer available")
                owner != null && owner != me -> return err(409, 4358, "Job assigned to a different technician")
                else -> 4
            }
            "reject" -> {
                if (status != 3) return err(409, 4357, "Job no longer available")
                job.getAsJsonArray("stub_rejected_by").add(me)
                job.add("assignee", JsonNull.INSTANCE)
                broadcast("removed", id)
                return ok(job(id))
            }
            else -> {
                if (owner != me) return err(409, 4358, "Job assigned to a different technician")
                val (from, to) = when (step) {
                    "onroute" -> 4 to 5
                    "onsite" -> 5 to 6
                    "start" -> 6 to 7
                    else -> 7 to 8
                }
                if (status != from) return err(409, 4354, "Job is not in a state for this step")
                to
            }
        }
        if (step == "accept") {
            val u = users.getValue(me)
            job.add("assignee", obj("id" to me, "full_name" to u["full_name"], "phone_number" to u["phone_number"],
                "rating" to u["rating"], "type_mask" to u["type_mask"], "flags_mask" to u["flags_mask"]))
            counters.getValue(me)[0]++
            broadcast("removed", id)
        }
        if (step == "done") {
            job.add("stars_for_client", body["rating"])
            records.add(obj("kind" to "client_rating", "method" to "POST", "user_id" to me, "job_id" to id, "body" to body))
        }
        job.addProperty("status", next)
        return ok(job(id))
    }

    private fun action(id: Long, actionId: Long): Reply {
        val job = jobs[id] ?: return err(404, 404)
        val custom = job["custom_status"]?.takeIf { it.isJsonObject }?.asJsonObject ?: return err(404, 404)
        val action = custom.getAsJsonArray("actions").map { it.asJsonObject }
            .firstOrNull { it["id"].asLong == actionId && it["available"].asBoolean } ?: return err(409, 4357)
        action.addProperty("available", false)
        custom.add("title", action.getAsJsonObject("button")["title"])
        return ok(job(id))
    }

    private fun fee(call: Call, jobId: Long, feeId: Long?): Reply {
        val job = jobs[jobId] ?: return err(404, 404)
        val body = call.json
        val fee = if (feeId == null) obj("id" to ids.incrementAndGet(), "job_id" to jobId, "image_urls" to JsonArray())
            else fees[feeId] ?: return err(404, 404)
        body["price"]?.let { fee.add("price", it) }
        body["note"]?.let { fee.add("note", it) }
        if (!fee.has("note")) fee.addProperty("note", "")
        val images = fee.getAsJsonArray("image_urls")
        for (key in listOf("image_urls", "attachments", "added_attachments")) body.getAsJsonArray(key)?.forEach {
            val url = if (it.isJsonObject) it.asJsonObject["url"].asString else it.asString
            images.add(obj("url" to url, "thumbnail_url" to url))
        }
        body.getAsJsonArray("deleted_attachments")?.map { if (it.isJsonObject) it.asJsonObject["url"].asString else it.asString }
            ?.forEach { gone -> images.firstOrNull { it.asJsonObject["url"].asString == gone }?.let { images.remove(it) } }
        fees[fee["id"].asLong] = fee
        val invoices = job.getAsJsonArray("invoices")
        val invoice = invoices.map { it.asJsonObject }.firstOrNull { it["fee_id"]?.asLong == fee["id"].asLong }
            ?: obj("id" to ids.incrementAndGet(), "job_id" to jobId, "fee_id" to fee["id"], "status" to 1,
                "payment_type" to 1, "type" to 1, "flag_mask" to 0).also { invoices.add(it) }
        invoice.add("price", obj("value" to fee.getAsJsonObject("price")["value"], "currency" to "KWD"))
        broadcast("updated", jobId)
        return if (feeId == null) ok(fee) else ok(obj("fee" to fee, "is_approval_request" to false))
    }

    private fun invoice(id: Long) = jobs.values.flatMap { it.getAsJsonArray("invoices").map { i -> i.asJsonObject } }
        .firstOrNull { it["id"].asLong == id }

    private fun invoices(jobId: Long, kind: String, body: JsonObject): Reply {
        val job = jobs[jobId] ?: return err(404, 404)
        val wanted = body.getAsJsonArray("invoice_ids").map { it.asLong }.toSet()
        job.getAsJsonArray("invoices").map { it.asJsonObject }.filter { it["id"].asLong in wanted }.forEach {
            if (kind == "collected") {
                it.addProperty("flag_mask", it["flag_mask"].asInt or 1)
                it.addProperty("status", 2)
            } else {
                it.addProperty("status", 5)
            }
        }
        return if (kind == "collected") ok(job(jobId)) else Reply(204, null)
    }

    // --- uploads

    private fun newUpload(call: Call) = upload(call, ids.incrementAndGet())

    private fun upload(call: Call, id: Long): JsonObject {
        val signature = "s" + ids.incrementAndGet()
        signatures[id] = signature
        return obj("public_url" to "${base(call)}/_files/$id", "upload_signed_url" to "${base(call)}/_files/$id?sig=$signature")
    }

    private fun filesRoute(call: Call, id: Long): Reply = when (call.method) {
        "PUT" -> if (call.query("sig") == null || signatures[id] != call.query("sig")) err(403, 403)
            else { files[id] = call.body; Reply(200, null) }
        else -> files[id]?.let { Reply(200, null, it) } ?: err(404, 404)
    }

    // --- web socket

    @Synchronized fun opened(socket: WebSocket) { sockets.add(socket) }
    @Synchronized fun closed(socket: WebSocket) { sockets.remove(socket) }

    @Synchronized
    fun message(socket: WebSocket, text: String) {
        val frame = JsonParser.parseString(text).asJsonObject
        if (frame["type"]?.asString == "subscribe") socket.send(obj("type" to "subscribe_result",
            "channel" to frame["channel"], "payload" to obj("success" to true)).toString())
    }

    private fun broadcast(event: String, jobId: Long) {
        val frame = obj("type" to "new_event", "channel" to "available_jobs",
            "payload" to obj("event" to event, "job" to job(jobId))).toString()
        sockets.forEach { it.send(frame) }
    }

    // --- tester endpoints: offer and change jobs, read what the app stored

    private fun tester(call: Call, r: String): Reply {
        val seg = r.split('/')
        return when {
            call.method == "POST" && r == "jobs" -> ok(offer(call.json))
            call.method == "PATCH" && r.matches(Regex("jobs/\\d+")) -> {
                val job = jobs[seg[1].toLong()] ?: return err(404, 404)
                val before = feed("available", job, -1)
                call.json.entrySet().forEach { (k, v) ->
                    if (k == "assignee_id") job.add("assignee", assigneeOf(v.asLong)) else job.add(k, v)
                }
                broadcast(if (before && !feed("available", job, -1)) "removed" else "updated", seg[1].toLong())
                ok(job(seg[1].toLong()))
            }
            call.method == "GET" && r.matches(Regex("jobs/\\d+")) -> job(seg[1].toLong())?.let { ok(it) } ?: err(404, 404)
            call.method == "PATCH" && r.matches(Regex("users/\\d+")) -> users[seg[1].toLong()]?.let { u ->
                call.json.entrySet().forEach { (k, v) -> u.add(k, v) }
                ok(u)
            } ?: err(404, 404)
            call.method == "GET" && r.matches(Regex("users/\\d+")) -> users[seg[1].toLong()]?.let {
                ok(it.deepCopy().apply { addProperty("password", passwords[seg[1].toLong()]) })
            } ?: err(404, 404)
            call.method == "GET" && r.matches(Regex("codes/[^/]+")) -> ok(obj("code" to codes[seg[1]]))
            call.method == "GET" && r.matches(Regex("fees/\\d+")) -> fees[seg[1].toLong()]?.let { ok(it) } ?: err(404, 404)
            call.method == "GET" && r == "records" -> ok(records)
            call.method == "POST" && r == "fail" -> {
                failures[call.json["call"].asString] = obj("http" to call.json["http"], "error_code" to call.json["error_code"],
                    "error_str" to call.json["error_str"])
                ok()
            }
            call.method == "POST" && r == "tokens/expire" -> {
                tokens.clear()
                if (call.json["refresh_tokens"]?.asBoolean == true) refreshTokens.clear()
                ok()
            }
            call.method == "POST" && r == "min_version" -> {
                minVersion = call.json["version"]?.takeIf { !it.isJsonNull }?.asString?.let(::versionKey)
                ok()
            }
            call.method == "POST" && r == "uploads/expire" -> { signatures.clear(); ok() }
            else -> err(404, 404)
        }
    }

    private fun assigneeOf(id: Long): JsonElement = users[id]?.let {
        obj("id" to id, "full_name" to it["full_name"], "phone_number" to it["phone_number"],
            "type_mask" to it["type_mask"], "flags_mask" to it["flags_mask"])
    } ?: JsonNull.INSTANCE

    /** A job as a client posts it: service (and its first issue), time, price, address; AVAILABLE. */
    private fun offer(body: JsonObject): JsonObject {
        val id = ids.incrementAndGet()
        val service = seed.getAsJsonArray("services").map { it.asJsonObject }
            .first { it["id"].asLong == (body["service_id"]?.asLong ?: 1L) }
        val unit = service.getAsJsonArray("units")[0].asJsonObject
        val issue = unit.getAsJsonArray("issues")[0].asJsonObject
        val client = users.getValue(body["client_id"]?.asLong ?: 5L)
        val job = obj(
            "id" to id, "status" to 3,
            "client" to obj("id" to client["id"], "full_name" to client["full_name"], "phone_number" to client["phone_number"],
                "type_mask" to 0, "flags_mask" to 1, "commercial_subscribe" to 0),
            "service" to service.deepCopy().apply { remove("units") },
            "units" to JsonArray().apply {
                add(unit.deepCopy().apply { remove("issues"); add("issues", JsonArray().apply {
                    add(obj("issue" to issue, "count" to 1, "feature_configs" to JsonArray()))
                }) })
            },
            "scheduled_date" to (body["scheduled_date"]?.asLong ?: (System.currentTimeMillis() / 1000 + 86400)),
            "asap" to (body["asap"]?.asBoolean ?: false),
            "address" to (body["address"] ?: obj("country" to obj("id" to 1, "name" to "Kuwait", "code" to "KW"),
                "city" to obj("id" to 3, "name" to "Kuwait City"), "area" to obj("id" to 30, "name" to "Salmiya"),
                "street" to "Salem Al Mubarak St", "house" to "7", "coordinates" to obj("latitude" to 29.3375, "longitude" to 48.0758))),
            "assignee" to (body["assignee_id"]?.let { assigneeOf(it.asLong) } ?: JsonNull.INSTANCE),
            "invoices" to JsonArray().apply {
                add(obj("id" to ids.incrementAndGet(), "job_id" to id, "status" to (body["invoice_status"]?.asInt ?: 1),
                    "payment_type" to 1, "price" to issue["price"], "type" to 0, "flag_mask" to 0))
            },
            "price" to issue["price"], "note" to (body["note"]?.asString ?: ""), "image_urls" to JsonArray(),
            "is_technician_favorite" to false, "is_follow_up_available" to false, "discounts" to JsonArray(),
            "custom_status" to body["custom_status"], "stub_rejected_by" to JsonArray()
        )
        jobs[id] = job
        counters.keys.forEach { counters.getValue(it)[1]++ }
        broadcast("added", id)
        return job(id)!!
    }
}

/** A JsonObject from pairs; values may be JsonElements, strings, numbers, booleans or null. */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    for ((k, v) in pairs) when (v) {
        null -> add(k, JsonNull.INSTANCE)
        is JsonElement -> add(k, v)
        is String -> addProperty(k, v)
        is Number -> addProperty(k, v)
        is Boolean -> addProperty(k, v)
        else -> error("unsupported $v")
    }
}
