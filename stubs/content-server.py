#!/usr/bin/env python3
# Stand-in for the app's API server, which can't be had here: a small HTTP server that answers
# the API paths the app requests (api/tabbar, api/bootstrap, ...) from JSON files in a folder the
# user names, so the content the app shows is the user's.
#
#   python3 stubs/content-server.py <content-dir> [--port N] [--port-file FILE]
#
# A request for /<path>?<query> is answered with <content-dir>/<path> if that file exists, else
# with <content-dir>/<path>.json; the query string is ignored. A file <path>.redirect answers
# 302 with its text (after {{base_url}}) as the location. Anything else gets 404.
# POST and DELETE are answered as GET is (a request body is read and ignored).
# In JSON files the text {{base_url}} is replaced by this server's own address
# (http://127.0.0.1:<port>/), so links in the content can point back at it.
# --port 0 (the default) picks a free local port; the address is printed and, with
# --port-file, the port is written to that file once the server listens.
import argparse
import mimetypes
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import unquote, urlsplit


def make_handler(root):
    root = os.path.realpath(root)

    class Handler(BaseHTTPRequestHandler):
        def find(self):
            path = unquote(urlsplit(self.path).path).lstrip("/")
            for candidate in (path, path + ".json"):
                full = os.path.realpath(os.path.join(root, candidate))
                # Only files inside the content folder are served.
                if full.startswith(root + os.sep) and os.path.isfile(full):
                    return full
            return None

        def answer(self, with_body):
            file = self.find()
            target = os.path.realpath(os.path.join(root, unquote(urlsplit(self.path).path).lstrip("/") + ".redirect"))
            if file is None and target.startswith(root + os.sep) and os.path.isfile(target):
                with open(target) as f:
                    location = f.read().strip().replace("{{base_url}}", "http://127.0.0.1:%d/" % self.server.server_address[1])
                self.send_response(302)
                self.send_header("Location", location)
                self.send_header("Content-Length", "0")
                self.end_headers()
                return
            if file is None:
                body = b'{"error":"not found"}'
                self.send_response(404)
                self.send_header("Content-Type", "application/json; charset=utf-8")
                self.send_header("Content-Length", str(len(body)))
                self.end_headers()
                if with_body:
                    self.wfile.write(body)
                return
            with open(file, "rb") as f:
                body = f.read()
            if file.endswith(".json"):
                base_url = "http://127.0.0.1:%d/" % self.server.server_address[1]
                body = body.replace(b"{{base_url}}", base_url.encode("ascii"))
            kind = "application/json; charset=utf-8" if file.endswith(".json") else (
                mimetypes.guess_type(file)[0] or "application/octet-stream")
            self.send_response(200)
            self.send_header("Content-Type", kind)
            self.send_header("Content-Length", str(len(body)))
            self.end_headers()
            if with_body:
                self.wfile.write(body)

        def do_GET(self):
            self.answer(True)

        def do_POST(self):
            length = int(self.headers.get("Content-Length") or 0)
            if length:
                self.rfile.read(length)
            self.answer(True)

        def do_DELETE(self):
            self.do_POST()

        def do_HEAD(self):
            self.answer(False)

        def log_message(self, fmt, *args):
            sys.stderr.write("content-server: " + (fmt % args) + "\n")

    return Handler


def main():
    parser = argparse.ArgumentParser(description="Serves the app's API paths from a folder of JSON files.")
    parser.add_argument("content_dir")
    parser.add_argument("--port", type=int, default=0)
    parser.add_argument("--port-file")
    args = parser.parse_args()
    if not os.path.isdir(args.content_dir):
        parser.error("not a folder: " + args.content_dir)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), make_handler(args.content_dir))
    port = server.server_address[1]
    print("content server: http://127.0.0.1:%d/ serving %s" % (port, os.path.abspath(args.content_dir)), flush=True)
    if args.port_file:
        with open(args.port_file + ".tmp", "w") as f:
            f.write(str(port))
        os.replace(args.port_file + ".tmp", args.port_file)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
