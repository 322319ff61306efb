{"views": [
  {"name": "lblbluetoothline1", "type": "Label", "left": 10, "top": 0, "width": 220, "height": 28, "textColor": "#FFFFFFFF"},
  {"name": "lblbluetoothline2", "type": "Label", "left": 10, "top": 28, "width": 220, "height": 28, "textColor": "#FFFFFFFF"},
  {"name": "btnbluetoothsearch", "type": "Button", "left": 240, "top": 10, "width": 40, "height": 40, "text": "Search", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "BtnBluetoothSearch", "textSize": 9}
]}
