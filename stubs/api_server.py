# Stand-in for the weather API and the dust API: answers their GETs in the app's JSON shapes
# from the point of a data file nearest to lat/lon.
# Run: python3 stubs/api_server.py PORT DATAFILE
import json
import sys
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HOURS = [4, 7, 10, 13, 16, 19, 22, 25]


def now(p):
    n = p["now"]
    return {"weather": {"minutely": [{
        "sky": {"code": n["code"], "name": n["name"]},
        "temperature": {k: str(n[k]) for k in ("tc", "tmax", "tmin")}}]}}


def days3(p):
    h = p["hours3"]
    return {"weather": {"forecast3days": [{
        "timeRelease": datetime.now().strftime("%Y-%m-%d %H:%M:%S"),
        "fcst3hour": {
            "sky": {"code%dhour" % n: v for n, v in zip(HOURS, h["sky"])},
            "temperature": {"temp%dhour" % n: str(v) for n, v in zip(HOURS, h["temp"])},
            "precipitation": {"prob%dhour" % n: str(v) for n, v in zip(HOURS, h["prob"])}}}]}}


def days6(p):
    d = p["days"]
    temp = {"tmax%dday" % (i + 2): str(v) for i, v in enumerate(d["tmax"])}
    temp.update({"tmin%dday" % (i + 2): str(v) for i, v in enumerate(d["tmin"])})
    return {"weather": {"forecast6days": [{
        "sky": {"amCode%dday" % (i + 2): v for i, v in enumerate(d["sky"])},
        "temperature": temp}]}}


def dust(p):
    return {"status": "success", "data": {"current": {"pollution": {"aqicn": p["aqi"]}}}}


ROUTES = {
    "/weather/current/minutely": now,
    "/weather/forecast/3days": days3,
    "/weather/forecast/6days": days6,
    "/weather/summary": lambda p: {"weather": {}},
    "/dust": dust,
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        route = ROUTES.get(url.path.rstrip("/"))
        if route is None:
            return self.answer(404, {"error": "not found"})
        query = parse_qs(url.query)
        try:
            lat = float(query["lat"][0])
            lon = float(query["lon"][0])
        except (KeyError, ValueError):
            return self.answer(400, {"error": "lat and lon must be numbers"})
        point = min(POINTS, key=lambda p: (p["lat"] - lat) ** 2 + (p["lon"] - lon) ** 2)
        self.answer(200, route(point))

    def answer(self, code, body):
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, format, *args):
        pass


if __name__ == "__main__":
    port, datafile = int(sys.argv[1]), sys.argv[2]
    with open(datafile, encoding="utf-8") as f:
        POINTS = json.load(f)["points"]
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("api_server listening on http://127.0.0.1:%d/ (%d points)" % (port, len(POINTS)), flush=True)
    server.serve_forever()
