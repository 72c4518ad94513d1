#!/usr/bin/env bash
# Developer check: links the resources into a private R and compiles every source file of
# src/main/java and stubs/ with javac, whatever the pom excludes, so that one run lists all errors.
# Needs one `mvn generate-sources` and `mvn dependency:build-classpath -Dmdep.outputFile=target/cp.txt
# -Dmdep.includeScope=test` first. Usage: build/check.sh [OUT_DIR]; errors go to OUT_DIR/errors.
set -uo pipefail
cd "$(dirname "$0")/.."
out=${1:-$(mktemp -d)}
mkdir -p "$out/classes"
R_DIR=$out/r APK=$out/resources.ap_ bash build/android-resources.sh > "$out/aapt.log" 2>&1 || { cat "$out/aapt.log"; exit 1; }
find src/main/java stubs "$out/r" -name '*.java' 2>/dev/null > "$out/files"
javac -encoding UTF-8 -source 8 -target 8 -nowarn -proc:none -Xmaxerrs 100000 -J-Xmx6g \
  -cp "target/classes:$(cat target/cp.txt)" -d "$out/classes" @"$out/files" > "$out/errors" 2>&1
echo "$(grep -c ': error:' "$out/errors") errors in $(grep ': error:' "$out/errors" | cut -d: -f1 | sort -u | wc -l) files; see $out/errors"
