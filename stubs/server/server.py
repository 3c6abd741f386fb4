# Stand-in for the streaming backend (ApiService under /api/v1/, plus the Orange and Telekom token
# endpoints) that the app talks to. Python 3 standard library only; binds 127.0.0.1.
# Run: python3 stubs/server/server.py --port PORT [--state FILE]
import argparse, hashlib, json, os, re, secrets, struct, threading, time, unicodedata, zlib
from datetime import date, datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
CAT = json.load(open(os.path.join(HERE, "catalogue.json"), encoding="utf-8"))
CFG = CAT["config"]
GENRES = {g["id"]: g for g in CAT["genres"]}
ITEMS = {}  # films, shows, episodes and channels by id, in catalogue order
for it in CAT["items"]:
    ITEMS[it["id"]] = it
    for s in it.get("seasons", []):
        for n, ep in enumerate(s["episodes"], 1):
            ITEMS[ep["id"]] = dict({k: it[k] for k in ("categories", "genres", "year", "ageRestriction", "distribution",
                                                       "languages", "subtitles", "downloadable") if k in it},
                                   type="episode", show=it["id"], season=s["id"], seasonName=s["name"], number=n, **ep)
STARTED = time.time()
LOCK = threading.Lock()
STATE = {k: {} for k in ("users", "tokens", "favorites", "watched", "devices", "rentals", "searches", "downloads",
                         "sessions", "deviceCodes", "oauth", "links")}
STATE.update(heartbeats=[], outbox=[])
STATE_FILE = None
TEST_GRANTS = False
MEDIA_DOWN = False


class ApiError(Exception):
    def __init__(self, status, message, code=None, details=None, body=None):
        self.status, self.body = status, body or {"errorCode": code, "message": message, "details": details}


def now():
    return time.time()


def iso(ts):
    return datetime.fromtimestamp(ts, timezone.utc).replace(microsecond=0).isoformat()


def norm(s):
    return "".join(c for c in unicodedata.normalize("NFKD", s or "").lower() if not unicodedata.combining(c))


def available_from(it):
    return STARTED + it["availableInDays"] * 86400 if "availableInDays" in it else None


def upcoming(it):
    frm = available_from(ITEMS.get(it.get("show"), it))
    return frm is not None and frm > now()


def png(w, h, rgb):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)
    raw = b"".join(b"\x00" + bytes(rgb) * w for _ in range(h))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))


# ---- users, tokens, devices -------------------------------------------------------------------

def hash_pw(pw, salt):
    return hashlib.pbkdf2_hmac("sha256", pw.encode(), bytes.fromhex(salt), 20000).hex()


def premium(u):
    sub = u and u.get("subscription")
    return bool(sub and sub["endAt"] > now())


def api_user(u):
    plan = CFG["plans"]["premium" if premium(u) else "free"]
    subs = [{"endAt": iso(u["subscription"]["endAt"]), "userLabel": u["subscription"]["label"]}] if u.get("subscription") else []
    return {"id": u["id"], "username": u["email"], "currentUserLocationCountry": CFG["country"],
            "data": {"subscriptions": subs, "subscriptionLevel": plan}}


def add_payment(u, name, price):
    u["payments"].append({"subscriptionId": len(u["payments"]) + 1, "paymentDate": iso(now()),
                          "subscriptionName": name, "price": price})


def create_user(email, password=None):
    """A new account is unpaid: no subscription, no payments (billing is not rebuilt; only tests grant, below)."""
    uid = "u" + secrets.token_hex(6)
    salt = secrets.token_hex(8)
    u = {"id": uid, "email": email, "salt": salt, "password": hash_pw(password, salt) if password else None,
         "confirmed": password is None, "created": now(), "pin": CFG["parentalPin"], "birthDate": None, "payments": [],
         "subscription": None}
    STATE["users"][uid] = u
    return u


def find_user(email):
    return next((u for u in STATE["users"].values() if u["email"].lower() == (email or "").lower()), None)


def register_device(req, uid):
    devs = STATE["devices"].setdefault(uid, {})
    d = devs.get(req.device_id)
    if d is None and len(devs) < CFG["deviceLimit"]:
        d = devs[req.device_id] = {"name": req.device_name, "createdAt": now()}
    if d:
        d["lastUsedAt"] = now()
    return d is not None


def sign_in(req, u):
    tok = secrets.token_hex(24)
    STATE["tokens"][tok] = {"user": u["id"], "device": req.device_id, "created": now()}
    register_device(req, u["id"])
    return {"user": api_user(u), "credentials": {"accessToken": tok}}


# ---- catalogue rendering ----------------------------------------------------------------------

def img(req, name, w=640, h=360):
    return "http://%s/img/%s.png?w=%d&h=%d" % (req.host, name, w, h)


def watched(req, cid):
    return STATE["watched"].get(req.user["id"], {}).get(cid) if req.user else None


def programme(it, offset=0):
    slot = int(now() // 3600) + offset
    return it["schedule"][slot % len(it["schedule"])], slot * 3600


def api_stream(it, req):
    w = watched(req, it["id"])
    if it["type"] == "live":
        title, start = programme(it)
        return {"title": "Watch live", "isLive": True, "length": 3600, "liveStartAt": iso(start),
                "liveEndAt": iso(start + 3600), "liveStartAtFormatted": datetime.fromtimestamp(start).strftime("%H:%M")}
    return {"title": "Continue" if w else "Play", "isLive": False, "length": it.get("length")}


def api_content(it, req, live_offset=0):
    t, show = it["type"], ITEMS.get(it.get("show"))
    frm, w = available_from(show or it), watched(req, it["id"])
    labels = [{"type": "tvod", "text": "Rent %.2f €" % (it["price"] / 100), "style": {"backgroundColor": "#FFC107", "fontColor": "#000000"}}] if it.get("price") else []
    if frm and frm > now():
        labels.append({"type": "upcoming", "text": "Soon", "style": {"backgroundColor": "#2196F3", "fontColor": "#FFFFFF"}})
    d = {"id": it["id"], "type": t, "title": it["title"], "image": img(req, (show or it)["id"]),
         "releaseDateLabel": datetime.fromtimestamp(frm).strftime("From %d.%m.") if frm and frm > now() else str(it.get("year", "")),
         "distributionMethod": it["distribution"], "labels": labels,
         "genres": [GENRES[g] for g in it["genres"]], "languages": it["languages"], "subtitles": it["subtitles"],
         "properties": [], "description": it.get("description", (show or {}).get("description")),
         "watchedTime": int(w["position"]) if w else None, "stream": api_stream(it, req),
         "isFavorite": bool(req.user and it["id"] in STATE["favorites"].get(req.user["id"], [])),
         "ageRestriction": it["ageRestriction"], "productionYear": it.get("year"), "length": it.get("length"),
         "typeLabel": {"movie": "Film", "tvshow": "Series", "episode": "Episode", "live": "Live"}[t]}
    if "geo" in it:
        d["geoRestriction"] = it["geo"]
    if show:
        d.update(parentShowId=show["id"], parentShowTitle=show["title"], plainShowTitle=show["title"], plainEpisodeTitle=it["title"],
                 seasonTitle=it["seasonName"], teaserText1="%s, episode %d" % (it["seasonName"], it["number"]),
                 title="%s: %s" % (show["title"], it["title"]))
    if t == "live":
        title, start = programme(it, live_offset)
        d.update(title=title, plainShowTitle=it["title"], timeslot={"startAt": iso(start), "endAt": iso(start + 3600)})
    return {k: v for k, v in d.items() if v is not None}


def channel(it, req):
    return {"id": it["id"], "name": it["title"], "logo": img(req, it["id"], 200, 200),
            "currentlyPlaying": api_content(it, req), "nextShow": api_content(it, req, 1)}


def episodes(show):
    return [ITEMS[e["id"]] for s in show.get("seasons", []) for e in s["episodes"]]


def finished(it, w):
    return w and it.get("length") and w["position"] >= it["length"] * 0.95


def next_episode(show, req):
    eps = episodes(show)
    seen = sorted((watched(req, e["id"])["at"], i) for i, e in enumerate(eps) if watched(req, e["id"]))
    if not seen:
        return eps[0] if eps else None
    i = seen[-1][1]
    return eps[i + 1] if finished(eps[i], watched(req, eps[i]["id"])) and i + 1 < len(eps) else eps[i]


def production_info(it):
    return {"originCountries": it.get("countries", []), **{k: [{"id": "p-" + norm(n).replace(" ", "-"), "name": n} for n in it.get(k, [])]
                                                          for k in ("directors", "writers", "cast")}}


def download_info(it):
    return {"isDownloadable": bool(it.get("downloadable")) and it["type"] != "live", "downloadableInterval": CFG["downloadDays"] * 86400,
            "offlinePlaybackDurationHours": CFG["offlinePlaybackHours"]}


# The app's category ids (its section codes) and the tags the catalogue's titles carry.
TAGS = {c["id"]: c.get("tag", c["id"]) for c in CAT["categories"]}


def titles(category=None, genre=None, lang=None, include_upcoming=False):
    out = []
    for it in CAT["items"]:
        if it["type"] == "live" or (upcoming(it) and not include_upcoming):
            continue
        if category not in (None, "", "home") and TAGS.get(category, category) not in it["categories"]:
            continue
        if (genre and genre not in it["genres"]) or (lang and lang not in it["languages"]):
            continue
        out.append(it)
    return out


def active_rentals(req):
    return {k: v for k, v in STATE["rentals"].get(req.user["id"], {}).items() if v > now()} if req.user else {}


def rented_section(req):
    items = [{"id": cid, "content": api_content(ITEMS[cid], req), "rentedInfo": {"expiresAt": iso(exp)}}
             for cid, exp in active_rentals(req).items()]
    return {"id": "rented", "name": "Rented", "type": "rented", "rented": items}


# ---- routes -----------------------------------------------------------------------------------

ROUTES = []


def route(method, pattern, auth="optional"):
    def deco(fn):
        ROUTES.append((method, re.compile(pattern + "$"), auth, fn))
        return fn
    return deco


def field(body, name, required=True):
    v = body.get(name) if isinstance(body, dict) else None
    if required and (v is None or v == ""):
        raise ApiError(400, "Missing field '%s'." % name)
    return v


@route("POST", "/api/v1/users/create", "none")
def register(req):
    email, pw = field(req.body, "username"), field(req.body, "password")
    if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        raise ApiError(400, "Enter a valid e-mail address.")
    if len(pw) < 6:
        raise ApiError(400, "The password must have at least 6 characters.")
    if req.body.get("acceptTerms") != 1:
        raise ApiError(400, "You must accept the terms of use.")
    if find_user(email):
        raise ApiError(400, "An account with this e-mail already exists.")
    u = create_user(email, pw)
    u["newsletter"] = req.body.get("acceptNewsletter") == 1
    STATE["outbox"].append({"to": email, "kind": "confirmation", "at": iso(now())})
    return sign_in(req, u)


@route("POST", "/api/v1/auth-sessions", "none")
def auth_session(req):
    u = find_user(field(req.body, "username"))
    if not u or not u["password"] or hash_pw(field(req.body, "password"), u["salt"]) != u["password"]:
        raise ApiError(401, "Wrong e-mail or password.")
    return sign_in(req, u)


@route("POST", "/api/v1/logout", "none")
def logout(req):
    STATE["tokens"].pop(req.token or "", None)
    return {}


@route("POST", "/api/v1/users/reset-password", "none")
def reset_password(req):
    email = field(req.body, "email")
    if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        raise ApiError(400, "Enter a valid e-mail address.")
    if find_user(email):  # answered alike for unknown addresses, as reset forms do
        STATE["outbox"].append({"to": email, "kind": "reset-password", "token": secrets.token_hex(8), "at": iso(now())})
    return {}


@route("POST", "/api/v1/users/resend-confirmation", "none")
def resend_confirmation(req):
    u = find_user(field(req.body, "username"))
    if not u:
        raise ApiError(404, "No account with this e-mail.")
    if not u["confirmed"]:
        STATE["outbox"].append({"to": u["email"], "kind": "confirmation", "at": iso(now())})
    return {}


def provider_login(req, provider, subject, create):
    uid = STATE["links"].get(provider + ":" + subject)
    u = STATE["users"].get(uid)
    if not u:
        if not create:
            raise ApiError(401, "No account is linked to this %s sign-in." % provider)
        u = find_user(subject) if "@" in subject else None
        u = u or create_user(subject if "@" in subject else "%s@%s.example" % (re.sub(r"\W", "", subject), provider))
        STATE["links"][provider + ":" + subject] = u["id"]
    return sign_in(req, u)


def oauth_subject(provider, token):
    o = STATE["oauth"].get(token or "")
    if not o or o["provider"] != provider:
        raise ApiError(401, "Invalid %s token." % provider)
    return o["subject"]


@route("POST", "/api/v1/users/telekom-login", "none")
def telekom_login(req):
    return provider_login(req, "telekom", oauth_subject("telekom", field(req.body, "token")), req.body.get("create_user") != 0)


@route("POST", "/api/v1/users/orange-login", "none")
def orange_login(req):
    return provider_login(req, "orange", oauth_subject("orange", field(req.body, "token")), req.body.get("create_user") != 0)


@route("POST", "/api/v1/users/facebook-login", "none")
def facebook_login(req):
    fb, email = field(req.body, "facebook_token"), req.body.get("email")
    key = "facebook:" + fb
    if key not in STATE["links"] and not email:
        if req.body.get("require_email", 1):
            raise ApiError(400, "Facebook did not share an e-mail address; enter one.", 2000)
        raise ApiError(401, "No account is linked to this Facebook sign-in.")
    if key not in STATE["links"]:
        u = find_user(email)
        if not u and req.body.get("create_user", 1) == 0:
            raise ApiError(401, "No account is linked to this Facebook sign-in.")
        STATE["links"][key] = (u or create_user(email)).get("id")
    return sign_in(req, STATE["users"][STATE["links"][key]])


@route("POST", "/test/grant", "none")
def test_grant(req):
    """Grants a plan ({"username", "days"}) or a rental ({"username", "rental": id}); only for tests, whose
    Backend starts the server with --test-grants."""
    u = find_user(field(req.body, "username")) if TEST_GRANTS else None
    if not u:
        raise ApiError(404, "Unknown endpoint.")
    if req.body.get("rental"):
        it = ITEMS[req.body["rental"]]
        STATE["rentals"].setdefault(u["id"], {})[it["id"]] = now() + CFG["rentalHours"] * 3600
        add_payment(u, "Rental: " + it["title"], it["price"])
    else:
        u["subscription"] = {"label": "Premium", "endAt": now() + int(field(req.body, "days")) * 86400}
        add_payment(u, "Premium", CFG["premiumPrice"])
    return api_user(u)


@route("POST", "/test/media-outage", "none")
def test_media_outage(req):
    """Takes the media host down ({"down": true}) or up again; only for tests, as /test/grant."""
    global MEDIA_DOWN
    if not TEST_GRANTS:
        raise ApiError(404, "Unknown endpoint.")
    MEDIA_DOWN = bool(req.body.get("down"))
    return {}


@route("POST", "/token/", "none")
def orange_token(req):
    code = req.body.get("code")
    if not code or req.body.get("grant_type") != "authorization_code":
        raise ApiError(400, None, body={"error": "invalid_request", "error_description": "code and grant_type=authorization_code are required"})
    tok = secrets.token_hex(16)
    STATE["oauth"][tok] = {"provider": "orange", "subject": "orange-" + code}
    return {"access_token": tok, "token_type": "Bearer", "expires_in": 3600, "refresh_token": secrets.token_hex(16),
            "scope": "openid", "id_token": secrets.token_hex(16)}


@route("POST", "/ms_oauth/oauth2/endpoints/oauthservice/tokens", "none")
def telekom_token(req):
    user, pw = req.query.get("username"), req.query.get("password")
    # A Telekom account opens with its first sign-in, with that password; later ones must match it.
    salt = secrets.token_hex(8)
    acct = user and pw and STATE["oauth"].setdefault("telekom-account:" + user.lower(), {"provider": "telekom-account", "salt": salt, "password": hash_pw(pw, salt)})
    if not acct or hash_pw(pw, acct["salt"]) != acct["password"]:
        raise ApiError(400, None, body={"error": "invalid_grant", "error_description": "Wrong user name or password"})
    tok = secrets.token_hex(16)
    STATE["oauth"][tok] = {"provider": "telekom", "subject": user}
    return {"expires_in": 3600, "token_type": "Bearer", "refresh_token": secrets.token_hex(16), "access_token": tok}


@route("GET", "/api/v1/users/info", "required")
def user_info(req):
    return {"user": api_user(req.user), "info": CFG["info"]}


@route("GET", "/api/v1/users/subscriptions", "required")
def user_subscriptions(req):
    return {"user": api_user(req.user), "payments": req.user["payments"]}


@route("DELETE", "/api/v1/users/watched/(?P<id>[^/]+)", "required")
def remove_watched(req, id):
    if STATE["watched"].get(req.user["id"], {}).pop(id, None) is None:
        raise ApiError(404, "This title is not in your watching list.")
    return {}


@route("GET", "/api/v1/users/devices", "required")
def devices(req):
    return {"devices": [{"deviceId": k, "deviceName": d["name"], "isCurrent": k == req.device_id}
                        for k, d in STATE["devices"].get(req.user["id"], {}).items()]}


@route("DELETE", "/api/v1/users/devices/(?P<id>[^/]+)", "required")
def remove_device(req, id):
    if STATE["devices"].get(req.user["id"], {}).pop(id, None) is None:
        raise ApiError(404, "Unknown device.")
    for tok in [t for t, v in STATE["tokens"].items() if v["user"] == req.user["id"] and v["device"] == id]:
        del STATE["tokens"][tok]
    return {}


@route("GET", "/api/v1/favorites", "required")
def favorites(req):
    groups = {}
    for cid in STATE["favorites"].get(req.user["id"], []):
        it = ITEMS[cid]
        groups.setdefault({"movie": "Films", "tvshow": "Series", "episode": "Episodes", "live": "Live TV"}[it["type"]], []).append(api_content(it, req))
    return [{"name": k, "items": v} for k, v in groups.items()]


@route("POST", "/api/v1/favorites", "required")
def add_favorite(req):
    cid = field(req.body, "id")
    if cid not in ITEMS:
        raise ApiError(404, "Unknown title.")
    fav = STATE["favorites"].setdefault(req.user["id"], [])
    if cid not in fav:
        fav.insert(0, cid)
    return {}


@route("DELETE", "/api/v1/favorites/(?P<id>[^/]+)", "required")
def remove_favorite(req, id):
    fav = STATE["favorites"].get(req.user["id"], [])
    if id not in fav:
        raise ApiError(404, "This title is not among your favourites.")
    fav.remove(id)
    return {}


@route("GET", "/api/v1/search")
def search(req):
    q = norm(req.query.get("query", "")).strip()
    recent = [s["query"] for s in STATE["searches"].get(req.user["id"], [])] if req.user else []
    groups = {"movie": ("movies", "Films"), "tvshow": ("shows", "Series"), "episode": ("episodes", "Episodes"), "live": ("live", "Live TV")}
    hits = {}
    for it in ITEMS.values() if q else []:
        text = " ".join([it["title"], it.get("description", "")]
                        + it.get("cast", []) + it.get("directors", []) + [GENRES[g]["title"] for g in it["genres"]]
                        + it.get("schedule", []))
        if q in norm(text):
            hits.setdefault(it["type"], []).append({"id": it["id"], "content": api_content(it, req)})
    sugg = [s for s in recent if q in norm(s)] + [it["title"] for it in CAT["items"] if q and norm(it["title"]).startswith(q)]
    return {"suggestions": list(dict.fromkeys(sugg))[:8],
            "resultGroups": [{"id": groups[t][0], "name": groups[t][1], "results": hits[t]} for t in groups if t in hits]}


@route("POST", "/api/v1/recent-search", "required")
def recent_search(req):
    query = field(req.body, "query").strip()
    lst = [s for s in STATE["searches"].setdefault(req.user["id"], []) if s["query"] != query]
    STATE["searches"][req.user["id"]] = ([{"query": query, "category": req.body.get("category"), "at": iso(now())}] + lst)[:10]
    return {}


def item_or_404(id, *types):
    it = ITEMS.get(id)
    if not it or it["type"] not in types:
        raise ApiError(404, "Title not found.")
    return it


def alike(it, req):
    return [api_content(o, req) for o in titles() if o["id"] != it["id"] and o["type"] == it["type"] and set(o["genres"]) & set(it["genres"])]


@route("GET", "/api/v1/tvshow/(?P<id>[^/]+)")
def show_detail(req, id):
    show = item_or_404(id, "tvshow")
    seasons = show["seasons"]
    nxt = next_episode(show, req)
    sel = req.query.get("season") or (nxt["season"] if nxt else seasons[0]["id"])
    season = next((s for s in seasons if s["id"] == sel), None)
    if not season:
        raise ApiError(404, "Season not found.")
    head = {"content": api_content(nxt or show, req), "stream": api_stream(nxt, req) if nxt else None,
            "playButton": {"id": nxt["id"], "buttonText": ("Continue" if watched(req, nxt["id"]) else "Play") + " E%d" % nxt["number"],
                           "description": nxt["title"], "descriptionSecondary": nxt["seasonName"]} if nxt and not upcoming(show) else None}
    return {"tvshow": api_content(show, req), "headline": {k: v for k, v in head.items() if v},
            "productionInfo": production_info(show), "downloadInfo": download_info(show), "defaultSorting": "date-asc",
            "seasons": [{"id": s["id"], "name": s["name"], "isDefault": s["id"] == season["id"]} for s in seasons],
            "sections": [{"id": season["id"], "name": season["name"], "content": [api_content(ITEMS[e["id"]], req) for e in season["episodes"]]}],
            "alike": alike(show, req)}


@route("GET", "/api/v1/movie/(?P<id>[^/]+)")
def movie_detail(req, id):
    it = item_or_404(id, "movie")
    exp = active_rentals(req).get(id)
    return {"content": api_content(it, req), "productionInfo": production_info(it), "stream": api_stream(it, req),
            "bonuses": [], "alike": alike(it, req), "subshows": [], "downloadInfo": download_info(it),
            **({"rentedInfo": {"expiresAt": iso(exp)}} if exp else {})}


@route("GET", "/api/v1/rented", "required")
def rented(req):
    return {"sections": [rented_section(req)]}


@route("GET", "/api/v1/coming-soon")
def coming_soon(req):
    items = sorted((it for it in CAT["items"] if upcoming(it)), key=available_from)
    return {"sections": [{"coming_soon": [{"heroImage": img(req, it["id"], 1280, 720), "content": api_content(it, req), "hasDetail": True}
                                          for it in items]}]}


@route("GET", "/api/v1/overview")
def overview(req):
    cat = req.query.get("category") or "home"
    if cat not in {c["id"] for c in CAT["categories"]}:
        raise ApiError(404, "Unknown category.")
    tag = TAGS[cat]
    channels = [channel(it, req) for it in CAT["items"] if it["type"] == "live" and (cat in ("home", "live") or tag in it["categories"])]
    cats = [{"category": {"id": c["id"], "name": c["name"]}} for c in CAT["categories"]]
    if cat == "live":
        return {"type": "livetv", "categories": cats, "liveTvs": channels, "sections": []}
    pool = titles(cat)
    sections = []
    if req.user:
        w = STATE["watched"].get(req.user["id"], {})
        items = []
        for cid, v in sorted(w.items(), key=lambda kv: -kv[1]["at"]):
            it = ITEMS[cid]
            top = ITEMS.get(it.get("show"), it)
            if it["type"] != "live" and not finished(it, v) and (cat == "home" or tag in top["categories"]):
                left = max(0, (it.get("length") or 0) - int(v["position"])) // 60
                items.append({"id": cid, "description": "%d min left" % left, "subtitle": it.get("seasonName"),
                              "stream": api_stream(it, req), "watchedTime": int(v["position"]), "content": api_content(it, req)})
        if items:
            sections.append({"id": "watching", "name": "Continue watching", "type": "watching", "watching": items})
        if cat == "home" and active_rentals(req):
            sections.append(rented_section(req))
    for g in CAT["genres"]:
        its = [it for it in pool if g["id"] in it["genres"]]
        if its:
            sections.append({"id": "%s-%s" % (cat, g["id"]), "name": g["title"], "type": "content",
                             "content": [{"id": it["id"], "content": api_content(it, req)} for it in its],
                             "contentFilters": {"categories": cat, "genres": g["id"]}})
    if channels:
        sections.append({"id": "live", "name": "Live TV", "type": "live", "live": channels})
    soon = [it for it in titles(cat, include_upcoming=True) if upcoming(it)]
    if soon:
        sections.append({"id": "future", "name": "Coming soon", "type": "future_content",
                         "content": [{"id": it["id"], "content": api_content(it, req),
                                      "teaserText1": datetime.fromtimestamp(available_from(it)).strftime("From %d.%m."),
                                      "teaserText2": it["title"]} for it in soon]})
    res = {"type": "categories", "categories": cats, "browseAll": "Browse all", "sections": sections}
    head = next((it for it in pool if it.get("featured")), pool[0] if pool else None)
    if head:
        nxt = next_episode(head, req) if head["type"] == "tvshow" else None
        season = ITEMS[nxt["id"]] if nxt else None
        res["headline"] = {"id": head["id"], "layout": {"tvshow": "show"}.get(head["type"], head["type"]),
                           "content": api_content(head, req), "heroImage": img(req, head["id"], 1280, 720), "mainTitle": head["title"],
                           "playButton": {"title": "Continue" if watched(req, (nxt or head)["id"]) else "Play", "disabled": False},
                           "stream": api_stream(nxt or head, req),
                           "mainIsFavorite": bool(req.user and head["id"] in STATE["favorites"].get(req.user["id"], []))}
        if season:
            res["headline"]["season"] = {"id": season["season"], "name": season["seasonName"], "isDefault": True}
    return res


SORTS = {"newest": ("Newest", lambda it: -it.get("year", 0)), "oldest": ("Oldest", lambda it: it.get("year", 0)),
         "az": ("A-Z", lambda it: norm(it["title"]))}


@route("GET", "/api/v1/content/filter")
def content_filter(req):
    q = req.query
    # The app's links capitalise the language ("Sk"); the catalogue's codes are lower case.
    cat, genre, lang, sort = q.get("category"), q.get("genre"), (q.get("lang") or "").lower() or None, q.get("sort") or "newest"
    if sort not in SORTS:
        raise ApiError(400, "Unknown sort '%s'." % sort)
    try:
        page = max(1, int(q.get("page") or 1))
    except ValueError:
        raise ApiError(400, "page must be a number.")
    items = sorted(titles(cat, genre, lang), key=SORTS[sort][1])
    size = CFG["pageSize"]
    pool = titles(cat)
    genres = [(g["id"], g["title"]) for g in CAT["genres"] if any(g["id"] in it["genres"] for it in pool)]

    def modifier(name, label, opts, value):
        return {"name": name, "type": name, "label": label, "isActive": True,
                "options": [{"label": l, "value": v, "selected": v == value} for v, l in opts]}
    return {"countPerPage": size, "totalCount": len(items),
            "items": [api_content(it, req) for it in items[(page - 1) * size:page * size]],
            "availableListingModifiers": [
                modifier("category", "Category", [(c["id"], c["name"]) for c in CAT["categories"] if c["id"] != "live"], cat),
                modifier("genre", "Genre", genres, genre),
                modifier("sort", "Sort", [(k, v[0]) for k, v in SORTS.items()], sort),
                modifier("lang", "Language", [(k, v) for k, v in CAT["languages"].items()], lang)],
            # A genre that the category does not offer is dropped from the next request.
            "resetFilters": [{"condition": ["category"], "reset": ["genre"]}] if genre and genre not in dict(genres) else []}


@route("GET", "/api/v1/app-init", "none")
def app_init(req):
    ids = [i for i in (req.query.get("downloadedItems") or "").split(",") if i]
    u = req.token_user
    remove = []
    for cid in ids:
        it = ITEMS.get(cid)
        dl = STATE["downloads"].get(u["id"], {}).get(cid) if u else None
        if (not it or not download_info(it)["isDownloadable"] or (u and (not dl or dl["expiresAt"] < now()))
                or (u and it["distribution"] == "svod" and not premium(u))
                or (u and it["distribution"] == "tvod" and STATE["rentals"].get(u["id"], {}).get(cid, 0) < now())):
            remove.append(cid)
    # Notices an operator posts are kept in the state ("notices"), after the catalogue's own.
    notices = list(CFG["notices"]) + STATE.get("notices", [])
    if u and u.get("subscription") and 0 < u["subscription"]["endAt"] - now() < 3 * 86400:
        notices.append({"title": "Subscription", "text": "Your subscription ends on %s." % iso(u["subscription"]["endAt"])[:10], "forced": False})
    return {"user": api_user(u) if u else None, "info": CFG["info"], "notices": notices, "downloadedItemsToRemove": remove,
            "benefits": [dict(b, image=img(req, b["image"], 720, 1280)) for b in CFG["benefits"]]}


@route("GET", "/api/v1/server/time")
def server_time(req):
    return {"localTime": str(int(now()))}


def age(birth):
    t = date.today()
    return t.year - birth.year - ((t.month, t.day) < (birth.month, birth.day))


def check_access(req, it, download):
    """Raises the error the app maps to each playback gate (see NovaErrorMapper / PlaybackErrorPresenter)."""
    q, u, top = req.query, req.user, ITEMS.get(it.get("show"), it)
    if upcoming(it):
        raise ApiError(403, "Available from %s." % iso(available_from(top))[:10], 4011, "Coming soon")
    if download and not download_info(it)["isDownloadable"]:
        raise ApiError(403, "This title cannot be downloaded.", 4011, "Download")
    geo = top.get("geo")
    if geo and (CFG["country"] in geo["countries"]) != (geo["rule"] == "ALLOW"):
        raise ApiError(403, "Not available in your country.", 4000)
    if it["distribution"] != "avod" and not u:
        raise ApiError(403, "Sign in with a Premium subscription to watch.", 4007)
    if u and not register_device(req, u["id"]):
        raise ApiError(403, "You have reached the limit of %d devices." % CFG["deviceLimit"], 4008)
    if it["distribution"] == "svod" and not premium(u):
        raise ApiError(403, "This title needs a Premium subscription.", 4007)
    ar = it.get("ageRestriction", 0)
    if ar >= 18:
        if not q.get("parentalPin"):
            raise ApiError(403, "Enter your parental PIN.", 4010)
        if q["parentalPin"] != (u["pin"] if u else CFG["parentalPin"]):
            raise ApiError(403, "Wrong parental PIN.", 4004)
    elif ar > 0:
        claimed = q.get("claimedBirthDate")
        try:
            birth = date.fromisoformat(claimed[:10]) if claimed else (date.fromisoformat(u["birthDate"]) if u and u["birthDate"] else None)
        except ValueError:
            raise ApiError(400, "claimedBirthDate must be a date.")
        if not birth:
            raise ApiError(403, "Confirm your date of birth.", 4005)
        if u and claimed:
            u["birthDate"] = birth.isoformat()
        if age(birth) < ar:
            raise ApiError(403, "This title is for viewers aged %d and over." % ar, 4011, "Age restriction")
    if it["distribution"] == "tvod" and it["id"] not in active_rentals(req):
        if q.get("startPlayback") not in ("1", "true"):
            raise ApiError(403, "Rent \u201c%s\u201d for %.2f \u20ac for %d hours?" % (it["title"], it["price"] / 100, CFG["rentalHours"]), 4016)
        # Confirming is no payment: billing is not rebuilt, so the rental stays unpaid.
        raise ApiError(403, "The rental of \u201c%s\u201d is not paid." % it["title"], 4011, "Rental")


def stream_response(req, it, download):
    if it["type"] == "tvshow":
        it = next_episode(it, req) or it
    if it["type"] not in ("movie", "episode", "live"):
        raise ApiError(404, "Nothing to play.")
    check_access(req, it, download)
    u, sid = req.user, secrets.token_hex(12)
    if u and not download:
        mine = sorted((s for s in STATE["sessions"].values() if s["user"] == u["id"] and not s["superseded"] and s["at"] > now() - 120),
                      key=lambda s: -s["at"])
        for s in [s for s in mine if s["device"] != req.device_id][CFG["maxStreams"] - 1:]:
            s["superseded"] = True
        STATE["sessions"][sid] = {"user": u["id"], "device": req.device_id, "content": it["id"], "at": now(), "superseded": False}
    elif u:
        STATE["downloads"].setdefault(u["id"], {})[it["id"]] = {"device": req.device_id, "expiresAt": now() + CFG["downloadDays"] * 86400}
    eps = episodes(ITEMS[it["show"]]) if it["type"] == "episode" else []
    nxt = eps[eps.index(it) + 1] if it in eps and eps.index(it) + 1 < len(eps) else None
    w, base = watched(req, it["id"]), "http://%s/media/%s" % (req.host, it["id"])
    res = {"isLive": it["type"] == "live", "length": it.get("length", 3600), "url": base + "/index.m3u8", "videoType": "hls",
           "watchedTime": int(w["position"]) if w and not finished(it, w) else None, "content": api_content(it, req),
           "downloadInfo": download_info(it), "allowCasting": True, "timeshiftMode": "timeshift" if it["type"] == "live" else "off",
           "properties": [{"name": "usertrackProductId", "value": it["id"]}, {"name": "usertrackMediaId", "value": it["id"]}],
           "tracking": {"productId": it["id"], "mediaId": it["id"], "sessionId": sid, "userId": u and u["id"],
                        "deviceId": req.device_id, "playAccessToken": sid},
           "subtitles": [{"languageName": CAT["languages"][l], "languageCode": l, "url": "%s/%s.vtt" % (base, l), "selected": False}
                         for l in it["subtitles"]], "subtitlesControl": {"showSubtitles": False}}
    # A film or an episode is offered as DASH where the request accepts it: its qualities and languages are in the
    # manifest. A live channel stays HLS.
    if it["type"] != "live" and "dash" in (req.query.get("acceptVideo") or "").split(","):
        res.update(url=base + "/manifest.mpd", videoType="dash")
    if nxt:
        res["autoPlayNext"] = api_content(nxt, req)
        res["autoPlayControl"] = {"skipIntroOfferDuration": 0, "skipNextVideoOfferWhenLengthIsLessThan": 300,
                                  "nextVideoAutoplayMode": "thumbnail", "nextVideoOfferDuration": 15,
                                  "nextVideoOfferPosition": {"type": "absoluteTime", "value": 60},
                                  "stopAutoplayWhenOnWifiAfter": 10800, "stopAutoplayWhenOnMobileDataAfter": 5400}
    return {k: v for k, v in res.items() if v is not None}


@route("POST", "/api/v1/content/(?P<id>[^/]+)/plays")
def plays(req, id):
    return stream_response(req, item_or_404(id, "movie", "episode", "live", "tvshow"), False)


@route("POST", "/api/v1/content/(?P<id>[^/]+)/downloads", "required")
def downloads(req, id):
    return stream_response(req, item_or_404(id, "movie", "episode", "tvshow"), True)


DASH_VIDEO = [("v1080", 1920, 1080, 4500000), ("v720", 1280, 720, 2500000), ("v480", 854, 480, 1200000),
              ("v360", 640, 360, 700000)]


def dash_segment(it):
    """Seconds per segment: each title is cut into 20 segments."""
    return max(1, -(-(it.get("length") or 60) // 20))


def dash_manifest(it):
    tpl = '<SegmentTemplate timescale="1" duration="%d" startNumber="1" initialization="$RepresentationID$/init.mp4" ' \
          'media="$RepresentationID$/$Number$.m4s"/>' % dash_segment(it)
    video = "".join('<Representation id="%s" codecs="avc1.64001f" width="%d" height="%d" bandwidth="%d"/>' % r
                    for r in DASH_VIDEO)
    return ('<?xml version="1.0" encoding="UTF-8"?>\n<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" '
            'profiles="urn:mpeg:dash:profile:isoff-live:2011" minBufferTime="PT2S" mediaPresentationDuration="PT%dS">'
            '<Period id="0" start="PT0S"><AdaptationSet id="0" contentType="video" mimeType="video/mp4">%s%s</AdaptationSet>'
            '%s</Period></MPD>\n' % (it.get("length") or 60, tpl, video, "".join(
                '<AdaptationSet id="%d" contentType="audio" mimeType="audio/mp4" lang="%s">%s<Representation id="a128_%s" '
                'codecs="mp4a.40.2" audioSamplingRate="48000" bandwidth="128000"/></AdaptationSet>' % (i + 1, lang, tpl, lang)
                for i, lang in enumerate(it.get("languages") or ["sk"])))).encode()


def vtt_time(t):
    return "%02d:%02d:%02d.000" % (t // 3600, t // 60 % 60, t % 60)


def mp4_box(kind, payload):
    return struct.pack(">I", 8 + len(payload)) + kind + payload


def dash_file(it, rep, name):
    """An initialisation box, or a media segment of a thousandth of its representation's bitrate."""
    bandwidth = {r[0]: r[3] for r in DASH_VIDEO}.get(rep, 128000 if rep.startswith("a128_") else None)
    if bandwidth is None:
        return None
    if name == "init.mp4":
        return mp4_box(b"ftyp", b"iso6\0\0\0\0iso6dash")
    return mp4_box(b"styp", b"msdh\0\0\0\0msdh") + mp4_box(b"mdat", bytes(bandwidth * dash_segment(it) // 8000))


def seconds(position):
    m = re.fullmatch(r"-?PT(?:(\d+)H)?(?:(\d+)M)?(?:([\d.]+)S)?", str(position or ""))
    return (int(m[1] or 0) * 3600 + int(m[2] or 0) * 60 + float(m[3] or 0)) if m else None


def track(req, kind):
    b = req.body if isinstance(req.body, dict) else {}
    s = STATE["sessions"].get(b.get("sessionId") or "")
    if s and s["superseded"]:
        raise ApiError(403, "This account is now watching on another device.", 4001)
    if s:
        s["at"] = now()
    STATE["heartbeats"] = (STATE["heartbeats"] + [{"kind": kind, "user": req.user["id"], "at": iso(now()), "body": b}])[-2000:]
    cid = b.get("productId")
    for hb in (b.get("heartbeatData") or [b]):
        pos = seconds(hb.get("position"))
        if cid in ITEMS and pos is not None and ITEMS[cid]["type"] != "live":
            STATE["watched"].setdefault(req.user["id"], {})[cid] = {"position": pos, "at": now(), "viewed": str(hb.get("viewed"))}
    return {}


route("POST", "/api/v1/ott/heartbeat", "required")(lambda req: track(req, "heartbeat"))
route("POST", "/api/v1/ott/view", "required")(lambda req: track(req, "view"))
route("POST", "/api/v1/ott/bulk", "required")(lambda req: track(req, "bulk"))


@route("POST", "/api/v1/device-code/activate", "required")
def activate_device(req):
    code = field(req.body, "code").strip().upper()
    if not re.fullmatch(r"[A-Z0-9]{4,8}", code):
        raise ApiError(400, "The code has 4 to 8 letters or digits.")
    if code in STATE["deviceCodes"]:
        raise ApiError(400, "This code has already been used.")
    devs = STATE["devices"].setdefault(req.user["id"], {})
    if len(devs) >= CFG["deviceLimit"]:
        raise ApiError(403, "You have reached the limit of %d devices." % CFG["deviceLimit"], 4008)
    did, tok = "tv-" + code.lower(), secrets.token_hex(24)
    devs[did] = {"name": "Smart TV", "createdAt": now(), "lastUsedAt": now()}
    STATE["tokens"][tok] = {"user": req.user["id"], "device": did, "created": now()}
    STATE["deviceCodes"][code] = {"user": req.user["id"], "device": did, "at": now()}
    return {"id": code, "deviceId": did, "createdAt": iso(now()), "lastUsedAt": iso(now()), "token": tok, "deviceName": "Smart TV"}


def ts_segment(start):
    """An MPEG-TS segment a player can open: a program table naming one program with one ID3 timed-metadata stream,
    an empty ID3 tag stamped with the segment's start (seconds; the timestamp lets a player go on to the next
    segment and reach the end), then null packets."""
    def crc(data):
        c = 0xFFFFFFFF
        for b in data:
            c ^= b << 24
            for _ in range(8):
                c = ((c << 1) ^ 0x04C11DB7 if c & 0x80000000 else c << 1) & 0xFFFFFFFF
        return struct.pack(">I", c)

    def packet(pid, table_id, body):
        sec = bytes([table_id]) + struct.pack(">H", 0xB000 | (len(body) + 9)) + b"\x00\x01\xc1\x00\x00" + body
        data = b"\x00" + sec + crc(sec)
        return struct.pack(">BH", 0x47, 0x4000 | pid) + b"\x10" + data + b"\xff" * (184 - len(data))
    pat = packet(0, 0x00, struct.pack(">HH", 1, 0xE000 | 0x1000))
    pmt = packet(0x1000, 0x02, struct.pack(">HHBHH", 0xE000 | 0x100, 0xF000, 0x15, 0xE000 | 0x100, 0xF000))
    pts, id3 = start * 90000, b"ID3\x04\x00\x00\x00\x00\x00\x00"
    stamp = bytes([0x21 | (pts >> 29) & 0x0E]) + struct.pack(">HH", (pts >> 14) & 0xFFFE | 1, (pts << 1) & 0xFFFE | 1)
    pes = b"\x00\x00\x01\xbd" + struct.pack(">H", 8 + len(id3)) + b"\x80\x80\x05" + stamp + id3
    es = struct.pack(">BHBBB", 0x47, 0x4000 | 0x100, 0x30, 183 - len(pes), 0) + b"\xff" * (182 - len(pes)) + pes
    return pat + pmt + es + (b"\x47\x1f\xff\x10" + b"\xff" * 184) * 61


# ---- HTTP plumbing ----------------------------------------------------------------------------

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def header(self, *names):
        for n in names:
            if self.headers.get(n):
                return self.headers[n].strip()
        return None

    def send(self, status, body, ctype="application/json; charset=utf-8"):
        data = body if isinstance(body, bytes) else json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def static(self, path, query):
        m = re.fullmatch(r"/img/([\w.-]+)\.png", path)
        if m:
            h = hashlib.md5(m[1].encode()).digest()
            w, hh = (min(1920, max(1, int(query.get(k, d)))) for k, d in (("w", 320), ("h", 180)))
            return self.send(200, png(w, hh, (60 + h[0] % 160, 60 + h[1] % 160, 60 + h[2] % 160)), "image/png")
        m = re.fullmatch(r"/media/([\w-]+)/(index\.m3u8|\d+\.ts|\w+\.vtt|manifest\.mpd|(\w+)/(init\.mp4|\d+\.m4s))", path)
        if not m or m[1] not in ITEMS:
            return self.send(404, {"errorCode": None, "message": "Not found.", "details": None})
        it = ITEMS[m[1]]
        if m[2] == "manifest.mpd":
            return self.send(200, dash_manifest(it), "application/dash+xml")
        if m[3]:
            if MEDIA_DOWN:
                return self.send(503, {"errorCode": None, "message": "Media host down.", "details": None})
            body = dash_file(it, m[3], m[4])
            time.sleep(len(body or b"") / 2e6)  # a line of 2 MB/s
            return self.send(200, body, "video/mp4") if body else self.send(404, {"errorCode": None, "message": "Not found.", "details": None})
        live = it["type"] == "live"
        seg = 2 if live else 10
        if m[2].endswith(".m3u8"):
            # A channel's window moves with the clock: its last `length` seconds in 2 s segments, each numbered by its
            # start (in 2 s since 1970) and over, with no end; a player starts three segments (6 s) behind its edge.
            n = max(1, (it.get("length") or 60) // seg)
            first = int(now() // seg) - n if live else 0
            body = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:%d\n#EXT-X-MEDIA-SEQUENCE:%d\n" % (seg, first)
            body += "".join(
                "#EXTINF:%d.0,\n%d.ts\n" % (seg, i) for i in range(first, first + n)) + ("" if live else "#EXT-X-ENDLIST\n")
            return self.send(200, body.encode(), "application/vnd.apple.mpegurl")
        if m[2].endswith(".vtt"):
            # A cue every 10 s over the whole title, so one shows whenever subtitles are on.
            cues = "".join("%s --> %s\n%s\n\n" % (vtt_time(t), vtt_time(t + 5), it["title"]) for t in range(0, it.get("length") or 60, 10))
            return self.send(200, ("WEBVTT\n\n" + cues).encode(), "text/vtt")
        return self.send(200, ts_segment(int(m[2][:-3]) * seg), "video/mp2t")

    def handle_any(self):
        url = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if url.path.startswith(("/img/", "/media/")):
            return self.static(url.path, query)
        req = self
        req.query, req.host = query, self.headers.get("Host") or "127.0.0.1"
        req.device_id = self.header("DeviceId", "Device-Id", "X-Device-Id", "X-DeviceId") or "unknown-device"
        req.device_name = self.header("DeviceName", "X-Device-Name", "User-Agent") or "Android"
        auth = self.header("Authorization", "X-Auth-Token", "Token", "AccessToken") or ""
        req.token = re.sub(r"^(Bearer|Token)\s+", "", auth, flags=re.I) or None
        try:
            if "json" in (self.headers.get("Content-Type") or "") and raw:
                req.body = json.loads(raw)
            else:
                req.body = {k: v[0] for k, v in parse_qs(raw.decode(), keep_blank_values=True).items()}
        except ValueError:
            return self.send(400, {"errorCode": None, "message": "Malformed request body.", "details": None})
        with LOCK:
            try:
                for method, rx, need, fn in ROUTES:
                    m = rx.fullmatch(url.path)
                    if m and method == self.command:
                        tok = STATE["tokens"].get(req.token or "")
                        req.token_user = STATE["users"].get(tok["user"]) if tok else None
                        req.user = None
                        if need != "none":
                            if req.token and not req.token_user:
                                raise ApiError(401, "Your session has expired; sign in again.")
                            if need == "required" and not req.token_user:
                                raise ApiError(401, "Sign in to continue.")
                            req.user = req.token_user
                            if req.user:
                                register_device(req, req.user["id"])
                        result = fn(req, **m.groupdict())
                        save()
                        return self.send(200, result)
                known = any(rx.fullmatch(url.path) for _, rx, _, _ in ROUTES)
                raise ApiError(405 if known else 404, "Method not allowed." if known else "Unknown endpoint.")
            except ApiError as e:
                save()
                return self.send(e.status, e.body)

    do_GET = do_POST = do_DELETE = do_PUT = handle_any

    def log_message(self, fmt, *args):
        print("%s %s" % (self.address_string(), fmt % args), flush=True)


def save():
    if STATE_FILE:
        tmp = STATE_FILE + ".tmp"
        with open(tmp, "w", encoding="utf-8") as f:
            json.dump(STATE, f)
        os.replace(tmp, STATE_FILE)


def main():
    global STATE_FILE, TEST_GRANTS
    ap = argparse.ArgumentParser(description="Stand-in for the streaming backend.")
    ap.add_argument("--port", type=int, default=8080)
    ap.add_argument("--state", help="JSON file that keeps the state across restarts (default: memory only)")
    ap.add_argument("--test-grants", action="store_true", help="enables POST /test/grant (tests only)")
    a = ap.parse_args()
    TEST_GRANTS = a.test_grants
    if a.state:
        STATE_FILE = os.path.abspath(a.state)
        if os.path.exists(STATE_FILE):
            STATE.update(json.load(open(STATE_FILE, encoding="utf-8")))
    srv = ThreadingHTTPServer(("127.0.0.1", a.port), Handler)
    print("streaming backend stand-in on http://127.0.0.1:%d/api/v1/" % srv.server_address[1], flush=True)
    srv.serve_forever()


if __name__ == "__main__":
    main()
