#!/usr/bin/env python3
"""Stand-in server for the app's remote services, on 127.0.0.1 (standard library only).

Start: python3 stubs/server.py PORT
The data files it searches lie beside it in stubs/data/.

Services:
- reference data (dictionary, characters, idioms, poems, history today): GET /jisu/<api>?...
- question search: POST /shouti/question with the picture as the body
- essay grading: POST /zhouwen/essay with the picture as the body
"""
import difflib
import json
import os
import re
import subprocess
import sys
import tempfile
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

def ocr(body, lang, *options):
    """The text tesseract reads on the picture (empty when it reads none)."""
    with tempfile.NamedTemporaryFile(suffix=".img") as f:
        f.write(body)
        f.flush()
        run = subprocess.run(["tesseract", f.name, "stdout", "-l", lang, *options], capture_output=True)
    return run.stdout.decode("utf-8", "replace").strip()


def misspelt(text):
    """The words of the text that aspell's English dictionary does not accept."""
    run = subprocess.run(["aspell", "list", "--lang=en"], input=text.encode("utf-8"), capture_output=True)
    return set(run.stdout.decode("utf-8", "replace").split())


def plain(text):
    """Letters, digits and CJK characters only, so that OCR spacing and punctuation don't count."""
    return "".join(c for c in re.sub(r"<[^>]+>", "", text) if c.isalnum()).lower()


def shouti_question(body):
    text = plain(ocr(body, "chi_sim+eng", "--psm", "6"))
    best, score = None, 0.0
    for q in load("question_bank.json") if text else []:
        ratio = difflib.SequenceMatcher(None, text, plain(q["content"])).ratio()
        if ratio > score:
            best, score = q, ratio
    return {"questions": [best] if score >= 0.6 else []}


CONJ = {"and", "but", "so", "because", "however", "then", "also", "or", "although", "finally",
        "therefore", "first", "besides", "when", "if"}


def zhouwen_essay(body):
    text = ocr(body, "eng")
    if not re.search(r"[A-Za-z]", text):
        return {"errorCode": "201", "msg": "no text found"}
    words = re.findall(r"[A-Za-z']+", text)
    sents = [s.strip() for s in re.findall(r"[^.!?]+[.!?]?", " ".join(text.split())) if s.strip()]
    paras = [p for p in re.split(r"\n\s*\n", text) if p.strip()]
    conj = sorted({w.lower() for w in words if w.lower() in CONJ})
    feedback, good = [], 0
    for s in sents:
        fixed = s[0].upper() + s[1:] + ("" if s[-1] in ".!?" else ".")
        good += fixed == s
        faults = [f for f, bad in (("句首应大写", s[0] != fixed[0]), ("句末应有标点", s[-1] != fixed[-1])) if bad]
        feedback.append({"rawSent": s, "correctedSent": fixed, "sentFeedback": "，".join(faults) or "未发现错误"})
    nw, ns, npara, nc = len(words), len(sents), len(paras), len(conj)
    wrong = misspelt(text)
    major = {"wordScore": float(min(25, nw)), "grammarScore": round(25.0 * good / ns, 1),
             "structureScore": float(min(25, 5 * ns + 5 * (npara - 1))),
             "topicScore": float(min(25, 15 + 5 * nc))}
    total = round(sum(major.values()), 1)
    feature = {"wordNum": major["wordScore"] * 4, "grammar": major["grammarScore"] * 4,
               "structure": major["structureScore"] * 4, "topic": major["topicScore"] * 4,
               "spelling": round(100.0 * sum(w not in wrong for w in words) / nw, 1),
               "neuralScore": total, "conjunction": float(min(100, 25 * nc)),
               "sentComplex": float(min(100, 10 * nw // ns)),
               "wordDiversity": round(100.0 * len({w.lower() for w in words}) / nw, 1),
               "advanceVocab": round(100.0 * sum(len(w) > 6 for w in words) / nw, 1)}
    return {"errorCode": "0", "result": {
        "rawEssay": text, "refEssay": "", "wordNum": nw, "sentNum": ns, "paraNum": npara,
        "conjWordNum": nc, "totalScore": total, "fullScore": 100.0, "majorScore": major,
        "allFeatureScore": feature, "stLevel": "高中" if nw > 120 else "初中" if nw > 50 else "小学",
        "essayAdvice": "共%d词%d句%d段，用了%d个连接词。%s" % (
            nw, ns, npara, nc, "内容充实。" if nw >= 80 else "篇幅偏短，可以多写几句。"),
        "allFeatureAdvice": {
            "wordNum": "共%d词" % nw,
            "spelling": "拼写有误：" + "、".join(sorted(wrong)) if wrong else "未发现拼写错误",
            "wordDiversity": "用了%d个不同的词" % len({w.lower() for w in words}),
            "advanceVocab": sorted({w for w in words if len(w) > 6}),
            "conjunction": [{"used": conj, "advice": sorted(CONJ - set(conj))[:3]}],
            "topic": "", "grammar": "%d句中%d句未发现错误" % (ns, good), "goodExpression": []},
        "essayFeedback": {"sentsFeedback": feedback}}}


POST_ROUTES = {"/shouti/question": shouti_question, "/zhouwen/essay": zhouwen_essay}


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
