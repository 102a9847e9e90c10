#!/usr/bin/env python3
"""Stand-in server for the app's remote services, on 127.0.0.1 (standard library only).

Start: python3 stubs/server.py PORT
The data files it searches lie beside it in stubs/data/.

Services:
- reference data (dictionary, characters, idioms, poems, history today): GET /jisu/<api>?...
- question search: POST /shouti/question with the picture as the body
- essay grading: POST /zhouwen/essay with the picture as the body
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")


def load(name):
    with open(os.path.join(DATA, name), encoding="utf-8") as f:
        return json.load(f)


# ---- reference data -------------------------------------------------------------------------

JISU = load("jisu.json")


def jisu(result):
    """The service's answer: status 0 with the result, or a non-zero status when nothing is found."""
    if result:
        return {"status": 0, "msg": "ok", "result": result}
    return {"status": 201, "msg": "没有信息", "result": None}


def lookup(table):
    return lambda q: jisu(next((e for e in JISU[table] if e["name"] == q.get("word")), None))


def search(table, fields, key=None):
    """Entries holding the keyword in one of the fields, under result[key] when key is given."""
    def route(q):
        word = q.get("keyword")
        found = [e for e in JISU[table] if word and any(word in e[f] for f in fields)]
        return jisu({key: found} if key and found else found)
    return route


def history(q):
    return jisu([e for e in JISU["history"] if (e["month"], e["day"]) == (q.get("month"), q.get("day"))])


def history_add(q):
    """Adds an event (year, month, day, title) for this run, e.g. one dated today for a test."""
    event = {k: q.get(k, "") for k in ("year", "month", "day", "title")}
    JISU["history"].append(event)
    return jisu(event)


JISU_ROUTES = {
    "/jisu/cidian/word": lookup("cidian"),
    "/jisu/zidian/word": lookup("zidian"),
    "/jisu/chengyu/search": search("chengyu", ("name", "content")),
    "/jisu/tangshi/search": search("tangshi", ("title", "author", "content"), "list"),
    "/jisu/todayhistory/query": history,
    "/jisu/todayhistory/add": history_add,
}


# ---- question search and essay grading ------------------------------------------------------

POST_ROUTES = {}


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body):
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        url = urlparse(self.path)
        route = JISU_ROUTES.get(url.path)
        if route is None:
            self.answer(404, {"status": 404, "msg": "not found"})
            return
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        self.answer(200, route(query))

    def do_POST(self):
        route = POST_ROUTES.get(urlparse(self.path).path)
        if route is None:
            self.answer(404, {"errorCode": "404"})
            return
        body = self.rfile.read(int(self.headers.get("Content-Length", 0)))
        self.answer(200, route(body))

    def log_message(self, fmt, *args):
        sys.stderr.write("stub server: " + fmt % args + "\n")


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
